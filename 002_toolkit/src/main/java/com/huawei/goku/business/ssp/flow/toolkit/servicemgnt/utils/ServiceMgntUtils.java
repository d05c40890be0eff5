/*
 * Static helpers that call the REST back end for service-management flows: one posts a new order
 * history record, one puts a new status and optional parameters on an order, and one gets service
 * resources for a tenant, filtered by instance or resource ID. Each method first rejects blank or
 * null inputs with an OperationException carrying CommonCode.INVALID_INPUT_PARAMETER. It then
 * resolves a path template through ARControlUtils.getARControlUrl, fills the placeholders by
 * string replacement, sends the call with RestClient, and passes the raw representation to
 * CommonUtils.processResponse. The methods keep no state between calls.
 */
package com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.utils;

import com.huawei.goku.business.ssp.flow.toolkit.common.model.CommonInfo4Flow;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.ARControlUtils;
import com.huawei.goku.business.ssp.flow.toolkit.common.utils.CommonUtils;
import com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.atoms.ListServiceResourceAtom;
import com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.atoms.ModifyOrderStatusAtom;
import com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.model.request.CreateOrderHistoryARCRequest;
import com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.model.response.CreateOrderHistoryARCResponse;
import com.huawei.goku.common.exception.OperationException;
import com.huawei.goku.common.returncode.CommonCode;
import com.huawei.goku.framework.common.rest.RestClient;
import com.huawei.goku.framework.common.rest.model.BeanRepresentation;
import com.huawei.goku.framework.common.rest.model.RestParameters;

import java.net.HttpURLConnection;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.wcc.framework.log.AppLogger;

/**
 * 服务管理流程的订单及服务资源工具方法
 */
public final class ServiceMgntUtils
{

    private static final AppLogger LOGGER = AppLogger.getInstance(ServiceMgntUtils.class);


    private ServiceMgntUtils()
    {

    }

    /**
     * Same path template as MODIFY_ORDER_SERVICE_INSTANCE in ServiceMgntResourceConstants; here it
     * is used with PUT to change an order's status.
     */
    private static final String MODIFY_ORDER_STATUS = "/ssp/rest/v1.5/{vdc_id}/orders/{id}";


    /**
     * 创建订单处理记录
     * 
     * @param request
     *            RestClient实体
     * @param vdcId
     *            vdcID
     * @param headerMap
     *            header参数
     * @return createOrderHistoryARCResponse
     * @throws OperationException
     */
    public static CreateOrderHistoryARCResponse createOrderHistory(CreateOrderHistoryARCRequest request, String vdcId,
            Map<String, String> headerMap) throws OperationException
    {
        LOGGER.debug("createOrderHistory START! request={}, vdcId={}", new Object[] {request, vdcId});
        // The header map must be non-null, though it may be empty; a null request, a blank vdcId
        // or null headers fail with HTTP 400 before any call is made.
        if (null == request || StringUtils.isBlank(vdcId) || null == headerMap)
        {
            LOGGER.error("createOrderHistory FAILED! Invalid input params.");
            throw new OperationException(HttpURLConnection.HTTP_BAD_REQUEST, CommonCode.INVALID_INPUT_PARAMETER, "Invalid input params");
        }
        String url = ARControlUtils.getARControlUrl(ServiceMgntResourceConstants.CREATE_ORDER_HISTORY_RESOURCE);
        // replace swaps every occurrence, so vdcId v1 turns .../{vdc_id}/order-histories into
        // .../v1/order-histories.
        url = url.replace("{vdc_id}", vdcId);

        RestParameters<CreateOrderHistoryARCResponse> params = new RestParameters<CreateOrderHistoryARCResponse>(url,
                request, headerMap, CreateOrderHistoryARCResponse.class);

        // Posts the request bean as the body with the caller's headers; the response class given
        // to RestParameters binds the reply to CreateOrderHistoryARCResponse.
        BeanRepresentation<CreateOrderHistoryARCResponse> arResp = RestClient.post(params, null);
        CreateOrderHistoryARCResponse response = CommonUtils.processResponse(arResp,
                CreateOrderHistoryARCResponse.class);

        LOGGER.debug("createOrderHistory SUCCEED! response={}", response);

        return response;
    }

    /**
     * ModifyOrderStatus maybe not need set params
     * 
     * @param id
     *            orderID
     * @param status
     *            status
     * @param para
     *            params
     * @param commInfo4Flow
     * @param vdcId
     */
    public static void modifyOrderStatus(String id, String status, String para, CommonInfo4Flow commInfo4Flow,
            String vdcId) throws OperationException
    {
        LOGGER.debug("modifyOrderStatus START!");
        // Order ID, status and vdcId must be non-blank and the flow info non-null; para is the
        // only optional input.
        if (StringUtils.isBlank(id) || StringUtils.isBlank(status) || null == commInfo4Flow
                || StringUtils.isBlank(vdcId))
        {
            LOGGER.error("modifyOrderStatus FAILED! Invalid input params. id={}, status={}, vdcId={}",
                    new Object[] {id, status, vdcId});
            throw new OperationException(HttpURLConnection.HTTP_BAD_REQUEST, CommonCode.INVALID_INPUT_PARAMETER, "Invalid input params.");
        }
        ModifyOrderStatusAtom.ModifyOrderRequest request = new ModifyOrderStatusAtom.ModifyOrderRequest();
        request.setStatus(status);
        // Params are set only when para has text, so a null, empty or whitespace-only para leaves
        // the request's params at whatever the request class defaults them to.
        if (!StringUtils.isBlank(para))
        {
            request.setParams(para);
        }
        String arcUrl = ARControlUtils.getARControlUrl(MODIFY_ORDER_STATUS);
        // Both placeholders are filled, so vdcId v1 and order o9 give .../v1/orders/o9.
        arcUrl = arcUrl.replace("{vdc_id}", vdcId).replace("{id}", id);
        // Headers come from the flow info, and no response class is passed because the reply body
        // is not used.
        RestParameters<Object> params = new RestParameters<Object>(arcUrl, request, commInfo4Flow.getHeaderMap(), null);
        BeanRepresentation<Object> beanRepresentation = RestClient.put(params, null);
        // The reply goes through processResponse but nothing from it is kept, so the method simply
        // returns unless that call throws.
        CommonUtils.processResponse(beanRepresentation);
        LOGGER.debug("modifyOrderStatus SUCCESS! id={}, status={}", new Object[] {id, status});
    }

    /**
     * 根据tenantId、instanceId或resourceId查询服务资源
     * 
     * @param tenantId
     * @param instanceId
     * @param resourceId
     * @return
     * @throws OperationException
     */
    public static ListServiceResourceAtom.Response listServiceResource(String tenantId, String instanceId,
            String resourceId) throws OperationException
    {
        LOGGER.notice("listServiceResource START! instanceId:{},tenantId:{}", new Object[] {instanceId, tenantId});

        // A tenant is required because it fills {vdc_id} in the path.
        if (StringUtils.isBlank(tenantId))
        {
            LOGGER.error("listServiceResource FAILED! tenantId are null.");
            throw new OperationException(CommonCode.INVALID_INPUT_PARAMETER, "tenantId are null.");
        }

        // At least one filter is needed; if both are given, both are sent.
        if (StringUtils.isBlank(instanceId) && StringUtils.isBlank(resourceId))
        {
            LOGGER.error("listServiceResource FAILED! instanceId and resourceId are null.");
            throw new OperationException(CommonCode.INVALID_INPUT_PARAMETER, "instanceId and resourceId are null.");
        }

        String arcUrl = ARControlUtils.getARControlUrl(ServiceMgntResourceConstants.ARC_LIST_INSTANSE_RESOURCE);
        // 替换URL中的信息
        arcUrl = arcUrl.replace("{vdc_id}", tenantId);
        // A missing filter becomes an empty query value instead of being dropped: tenant t1,
        // instance i1 and no resource yield ...?service-instance-id=i1&resource-id= .
        if (StringUtils.isNotBlank(instanceId))
        {
            arcUrl = arcUrl.replace("{service_instance_id}", instanceId);
        }
        else
        {
            arcUrl = arcUrl.replace("{service_instance_id}", "");
        }
        // The same rule holds for the resource ID: with only resource r5, the query ends
        // ?service-instance-id=&resource-id=r5.
        if (StringUtils.isNotBlank(resourceId))
        {
            arcUrl = arcUrl.replace("{resource_id}", resourceId);
        }
        else
        {
            arcUrl = arcUrl.replace("{resource_id}", "");
        }
        // This GET sends no body and no headers, unlike the other two methods, which pass caller
        // headers.
        RestParameters<ListServiceResourceAtom.Response> params = new RestParameters<ListServiceResourceAtom.Response>(
                arcUrl, null, null, ListServiceResourceAtom.Response.class);
        BeanRepresentation<ListServiceResourceAtom.Response> beanRepresentation = RestClient.get(params, null);
        ListServiceResourceAtom.Response response = CommonUtils.processResponse(beanRepresentation,
                ListServiceResourceAtom.Response.class);
        return response;
    }

}
