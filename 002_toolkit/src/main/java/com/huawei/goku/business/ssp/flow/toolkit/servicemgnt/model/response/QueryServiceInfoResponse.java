/*
 * Binds the JSON answer to a query for one service by its ID into a serializable bean: identity,
 * name, description and status, approval type, template ID, image URL, VDC ID, a raw parameter
 * string, and a VDC white list with its flag. Unknown properties in the response are ignored, so
 * extra fields that the server adds do not break binding. The class only stores values; nothing
 * here checks them or ties the white list to its flag. toString prints a subset of the fields for
 * logging.
 */
package com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.huawei.goku.business.ssp.flow.toolkit.servicemgnt.model.VDC;

import java.io.Serializable;
import java.util.List;

/**
 * 通过ID查询服务响应
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QueryServiceInfoResponse implements Serializable
{

    /**
     * Fixed serialization version; if it is altered, instances serialized under the old value fail
     * to deserialize.
     */
    private static final long serialVersionUID = -1381126274129832929L;

    /**
     * 服务ID
     */
    private String id;

    /**
     * 服务目录名称
     */
    private String name;

    /**
     * 描述
     */
    private String description;

    /**
     * 服务目录状态
     */
    private String status;

    /**
     * 审核类型
     */
    private String approveType;

    /**
     * 服务编排模板ID
     */
    private String serviceTemplateId;

    /**
     * 服务图片访问URL
     */
    private String serviceImageUrl;

    /**
     * VDCID
     */
    private String vdcId;

    /**
     * 参数列表
     */
    private String params;

    /**
     * VDC白名单flag
     */
    private Boolean whiteListFlag;

    /**
     * VDC白名单
     */
    private List<VDC> vdcWhiteList;

    /**
     * @return 返回 id
     */
    public String getId()
    {
        return id;
    }

    /**
     * @param 对id
     *            进行赋值
     */
    public void setId(String id)
    {
        this.id = id;
    }

    /**
     * @return 返回 name
     */
    public String getName()
    {
        return name;
    }

    /**
     * @param 对name
     *            进行赋值
     */
    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * @return 返回 description
     */
    public String getDescription()
    {
        return description;
    }

    /**
     * @param 对description
     *            进行赋值
     */
    public void setDescription(String description)
    {
        this.description = description;
    }

    /**
     * @return 返回 status
     */
    public String getStatus()
    {
        return status;
    }

    /**
     * @param 对status
     *            进行赋值
     */
    public void setStatus(String status)
    {
        this.status = status;
    }

    /**
     * @return 返回 serviceTemplateId
     */
    public String getServiceTemplateId()
    {
        return serviceTemplateId;
    }

    /**
     * @param 对serviceTemplateId
     *            进行赋值
     */
    public void setServiceTemplateId(String serviceTemplateId)
    {
        this.serviceTemplateId = serviceTemplateId;
    }

    /**
     * @return 返回 params
     */
    public String getParams()
    {
        // The parameters come back as one unparsed string, so the caller has to parse any
        // structure inside it.
        return params;
    }

    /**
     * @param 对params
     *            进行赋值
     */
    public void setParams(String params)
    {
        this.params = params;
    }

    /**
     * @return 返回 serviceImageUrl
     */
    public String getServiceImageUrl()
    {
        return serviceImageUrl;
    }

    /**
     * @param 对serviceImageUrl
     *            进行赋值
     */
    public void setServiceImageUrl(String serviceImageUrl)
    {
        this.serviceImageUrl = serviceImageUrl;
    }

    /**
     * @return 返回 approveType
     */
    public String getApproveType()
    {
        return approveType;
    }

    /**
     * @param 对approveType
     *            进行赋值
     */
    public void setApproveType(String approveType)
    {
        this.approveType = approveType;
    }

    /**
     * @return 返回 vdcId
     */
    public String getVdcId()
    {
        return vdcId;
    }

    /**
     * @param 对vdcId
     *            进行赋值
     */
    public void setVdcId(String vdcId)
    {
        this.vdcId = vdcId;
    }

    /**
     * @return 返回 whiteListFlag
     */
    public Boolean getWhiteListFlag()
    {
        // A boxed Boolean, so there are three states: true, false, and null when the response
        // carried no flag; unboxing a null result into a boolean throws NullPointerException.
        return whiteListFlag;
    }

    /**
     * @param 对whiteListFlag
     *            进行赋值
     */
    public void setWhiteListFlag(Boolean whiteListFlag)
    {
        this.whiteListFlag = whiteListFlag;
    }

    /**
     * @return 返回 vdcWhiteList
     */
    public List<VDC> getVdcWhiteList()
    {
        // Returns the held list itself, or null if the response had no white list.
        return vdcWhiteList;
    }

    /**
     * @param 对vdcWhiteList
     *            进行赋值
     */
    public void setVdcWhiteList(List<VDC> vdcWhiteList)
    {
        this.vdcWhiteList = vdcWhiteList;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        // Prints only name, description, status, approveType, serviceTemplateId, serviceImageUrl,
        // params and whiteListFlag, so id, vdcId and vdcWhiteList never appear in log output built
        // from this string.
        StringBuilder builder = new StringBuilder();
        builder.append("QueryServiceInfoResponse [name=");
        builder.append(name);
        builder.append(", description=");
        builder.append(description);
        builder.append(", status=");
        builder.append(status);
        builder.append(", approveType=");
        builder.append(approveType);
        builder.append(", serviceTemplateId=");
        builder.append(serviceTemplateId);
        builder.append(", serviceImageUrl=");
        builder.append(serviceImageUrl);
        builder.append(", params=");
        builder.append(params);
        builder.append(", whiteListFlag=");
        builder.append(whiteListFlag);
        builder.append("]");
        return builder.toString();
    }

}
