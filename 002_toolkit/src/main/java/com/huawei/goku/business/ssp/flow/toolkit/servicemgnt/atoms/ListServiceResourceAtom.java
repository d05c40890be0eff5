/*
 * A flow step that lists the resources of one service instance. execute takes the instance id as
 * the request and rejects anything that is not a non-blank String. It then calls
 * ServiceMgntUtils.listServiceResource with the VDC id from the flow's common info. The two static
 * getters return the ServiceMgntFlowConstants keys tied to this step's input and output. Jackson
 * binds Response and ServiceResource and ignores unknown JSON members.
 */
package com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.atoms;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.huawei.goku.business.ssp.flow.toolkit.common.atoms.AbstractAtomJavaDelegate;
import com.huawei.goku.business.ssp.flow.toolkit.common.model.CommonInfo4Flow;
import com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.utils.ServiceMgntFlowConstants;
import com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.utils.ServiceMgntUtils;
import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.common.returncode.CommonCode;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.wcc.framework.log.AppLogger;

/**
 * 查询服务实例的服务资源.
 * <p>
 * 输入：服务实例ID（字符串）<br>
 * 输出：ListServiceResourceAtom.Response
 * </p>
 */
public class ListServiceResourceAtom extends AbstractAtomJavaDelegate {
    private static final AppLogger LOGGER = AppLogger.getInstance(ListServiceResourceAtom.class);

    @Override
    public Object execute(Object request, CommonInfo4Flow commInfo4Flow) throws OperationException {
        LOGGER.notice("ListServiceResourceAtom START!");

        // A request that is not a String, such as a number, is not converted; it counts as a
        // missing id and fails the blank check.
        String instanceId = (request instanceof String) ? (String) request : null;
        if (StringUtils.isBlank(instanceId)) {
            LOGGER.error("ListServiceResourceAtom FAILED! Invalid input param, service instance id is {}", request);
            // OperationException does not keep the 400; only the code and the message reach the
            // caller.
            throw new OperationException(400, CommonCode.INVALID_INPUT_PARAMETER, "service instance id is null");
        }

        // The third argument is passed as null. The result is returned unchanged and logged in
        // full through its toString.
        Response response = ServiceMgntUtils.listServiceResource(commInfo4Flow.getVdcId(), instanceId, null);

        LOGGER.notice("ListServiceResourceAtom SUCCESS! instanceId={}, response={}", instanceId, response);
        return response;
    }

    public static String getInputvariablekey() {
        return ServiceMgntFlowConstants.SERVICE_INSTANCE_ID;
    }

    public static String getOutputvariablekey() {
        return ServiceMgntFlowConstants.LIST_SERVICE_RESOURCE;
    }

    /**
     * 服务资源列表.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Response implements Serializable {
        private static final long serialVersionUID = -4375502563066880163L;

        /**
         * Stays null when the JSON has no resources member; toString then prints null.
         */
        private List<ServiceResource> resources;

        /**
         * @return the resources
         */
        public List<ServiceResource> getResources() {
            return resources;
        }

        /**
         * @param resources
         *            the resources to set
         */
        public void setResources(List<ServiceResource> resources) {
            this.resources = resources;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Response [resources=");
            builder.append(resources);
            builder.append("]");
            return builder.toString();
        }
    }

    /**
     * 服务资源，字段同创建服务资源.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ServiceResource extends CreateServiceResourceAtom.CreateServiceResource {
        /**
         * Adds no members, so it carries the fields of
         * CreateServiceResourceAtom.CreateServiceResource.
         */
        private static final long serialVersionUID = 6733468160271542287L;
    }
}
