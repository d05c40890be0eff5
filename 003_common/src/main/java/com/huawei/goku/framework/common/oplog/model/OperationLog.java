/*
 * Describes one user operation for the operation-log service. On top of the shared outcome fields
 * it adds the operation id and type, risk level, user, client IP, tenant (orgId), component, HTTP
 * method, URL and task. convertToOperationLog builds an instance from an incoming Restlet request:
 * it reads the user and the client address from the HTTP header series and picks the tenant from
 * request attributes with fallbacks. It also maps the Restlet method onto the local HttpMethod
 * enum and copies the request body. The level is held in a field of its own, kept in step with the
 * base class when it is set from a string.
 */
package com.huawei.goku.framework.common.oplog.model;

import com.huawei.goku.framework.common.oplog.common.enums.LogLevel;
import com.huawei.goku.framework.common.oplog.common.enums.OperationType;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.StringUtils;
import org.restlet.Request;
import org.restlet.data.Method;
import org.restlet.data.Header;
import org.restlet.util.Series;

public class OperationLog extends OpLogBaseData implements Serializable
{
    /**
     * Default serial version id.
     */
    private static final long serialVersionUID = -6898425865787046494L;

    /**
     * Printed as oplogId by toString; convertToOperationLog leaves it unset.
     */
    private String id;
    
    /**
     * the operation id.
     */
    @NotNull
    private String operationId;
    
    /**
     * the operation type.
     */
    @NotNull
    private OperationType type = OperationType.USER_LOG;
    
    /**
     * Shadows the base-class level. getLevel and setLevel(LogLevel) here touch only this field, so
     * setting the level by enum leaves the base copy as it was.
     */
    private LogLevel level;

    private String userId;

    private String userName;
    
    @NotNull
    private String userIp;
    
    /**
     * Defaults to "1", the same value as SYSTEM_TENANT_ID; convertToOperationLog replaces it with
     * the resolved tenant.
     */
    @NotNull
    private String orgId = "1";

    /**
     * Default component value; convertToOperationLog does not change it.
     */
    private String componentId = "3";
    
    @NotNull
    private HttpMethod method;
    @NotNull
    private String url;

    private String taskId;

    public String getTaskId()
    {
        return taskId;
    }

    public void setTaskId(String taskId)
    {
        this.taskId = taskId;
    }

    public String getOperationId()
    {
        return operationId;
    }

    public void setOperationId(String operationId)
    {
        this.operationId = operationId;
    }

    public OperationType getType()
    {
        return type;
    }

    public void setType(OperationType type)
    {
        this.type = type;
    }

    @Override
    public LogLevel getLevel()
    {
        return level;
    }

    @Override
    public void setLevel(LogLevel level)
    {
        this.level = level;
    }

    /**
     * Reuses the base name matching and then copies its outcome, so both level fields hold the
     * same value, including null for an unknown name.
     */
    @Override
    public void setLevel(String level)
    {
        super.setLevel(level);
        // super.getLevel() reads the base field that the line above has just set, not this class's
        // override.
        this.level = super.getLevel();
    }

    public String getUserId()
    {
        return userId;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    public String getUserName()
    {
        return userName;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    public String getUserIp()
    {
        return userIp;
    }

    public void setUserIp(String userIp)
    {
        this.userIp = userIp;
    }

    public String getOrgId()
    {
        return orgId;
    }

    public void setOrgId(String orgId)
    {
        this.orgId = orgId;
    }
    
    public String getComponentId()
    {
        return componentId;
    }

    public void setComponentId(String componentId)
    {
        this.componentId = componentId;
    }

    public String getUrl()
    {
        return url;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    public HttpMethod getMethod()
    {
        return method;
    }

    public void setMethod(HttpMethod method)
    {
        this.method = method;
    }

    /**
     * Set method from string.
     * @param m the method name.
     */
    public void setMethod(String m)
    {
        String method = m;
        // Null or empty input returns early and keeps the current method.
        if (StringUtils.isEmpty(method))
        {
            return;
        }
        // Surrounding spaces are dropped and case is ignored, e.g. " patch " sets PATCH. An
        // unrecognised name such as "OPTIONS" falls through every branch and leaves the method
        // unchanged.
        method = method.trim();
        if (method.equalsIgnoreCase(HttpMethod.POST.name()))
        {
            this.method = HttpMethod.POST;
        }
        else if (method.equalsIgnoreCase(HttpMethod.PUT.name()))
        {
            this.method = HttpMethod.PUT;
        }
        else if (method.equalsIgnoreCase(HttpMethod.DELETE.name()))
        {
            this.method = HttpMethod.DELETE;
        }
        else if (method.equalsIgnoreCase(HttpMethod.HEAD.name()))
        {
            this.method = HttpMethod.HEAD;
        }
        else if (method.equalsIgnoreCase(HttpMethod.PATCH.name()))
        {
            this.method = HttpMethod.PATCH;
        }
        else if (method.equalsIgnoreCase(HttpMethod.GET.name()))
        {
            this.method = HttpMethod.GET;
        }
    }

    /**
     * Lists identity, origin and outcome values under the label RecordOperationLogRequest.
     * Inherited values are read through getters because the base fields are private; the URL,
     * method, user name and bodies are not included.
     */
    @Override
    public String toString()
    {
        final StringBuilder builder = new StringBuilder();
        builder.append("RecordOperationLogRequest [oplogId=");
        builder.append(id);
        builder.append(", operationId=");
        builder.append(operationId);
        builder.append(", type=");
        builder.append(type);
        builder.append(", level=");
        builder.append(level);
        builder.append(", userId=");
        builder.append(userId);
        builder.append(", userIp=");
        builder.append(userIp);
        builder.append(", orgId=");
        builder.append(orgId);
        builder.append(", result=");
        builder.append(getResult());
        builder.append(", componentId=");
        builder.append(componentId);
        builder.append(", resourceName=");
        builder.append(getResourceName());
        builder.append(", resourceId=");
        builder.append(getResourceId());
        builder.append(", taskId=");
        builder.append(taskId);
        builder.append(", failReasonEn=");
        builder.append(getFailReasonEn());
        builder.append(", finishTime=");
        builder.append(getFinishTime());
        builder.append("]");

        return builder.toString();
    }

    /**
     * the type of HTTP method.
     */
    public enum HttpMethod
    {
        /**
         * setMethod(String) matches input against these constant names.
         */
        GET, POST, PUT, DELETE, HEAD, PATCH;
    }

    /**
     * the attribute of tenant, stored in request get attributes tenant key.
     */
    private static final String ATTRIBUTE_TENANT = "tenant_id";
    
    /**
     * the attribute of vdc, stored in request get attributes vdc key.
     */
    private static final String ATTRIBUTE_VDC = "vdc_id";

    /**
     * Tenant used when the request carries neither a tenant_id nor a vdc_id attribute.
     */
    private static final String SYSTEM_TENANT_ID = "1";

    /**
     * convert request to log.
     * @param request with info.
     * @return the operation log.
     */
    public static OperationLog convertToOperationLog(Request request)
    {

        // A null request yields null rather than an empty log, so callers must handle a null
        // result.
        if (request == null)
        {
            return null;
        }

        // Restlet stores the raw HTTP headers as a Series under this attribute key.
        @SuppressWarnings("unchecked")
        Series<Header> requestHeaders = (Series<Header>) request.getAttributes().get("org.restlet.http.headers");

        // Without the header series no log is built. This check also lets getRemoteAddr read the
        // same series without guarding against null.
        if (requestHeaders == null)
        {
            return null;
        }

        // The user name is looked up only when the user id header is missing or empty, so at most
        // one of the two is filled in.
        String userId = requestHeaders.getValues("X-Auth-User-ID");
        String userName = null;
        if (StringUtils.isEmpty(userId))
        {
            userName = requestHeaders.getValues("X-Auth-User");
        }
        String tenantId = (String) request.getAttributes().get(ATTRIBUTE_TENANT);
        String vdcId = (String) request.getAttributes().get(ATTRIBUTE_VDC);
        // Tenant resolution order: the tenant_id attribute, else a non-empty vdc_id, else
        // SYSTEM_TENANT_ID. For example, an empty tenant_id with vdc_id "v1" gives orgId "v1".
        if (StringUtils.isEmpty(tenantId))
        {
            if (StringUtils.isNotEmpty(vdcId))
            {
                tenantId = vdcId;
            }
            else
            {
                tenantId = SYSTEM_TENANT_ID;
            }
        }
        // The true argument asks Restlet for the decoded form of the full resource identifier.
        String url = request.getResourceRef().getIdentifier(true);

        String ip = getRemoteAddr(request);

        OperationLog oplog = new OperationLog();
        oplog.setUserId(userId);
        oplog.setUserName(userName);
        oplog.setOrgId(tenantId);
        oplog.setUserIp(ip);
        oplog.setUrl(url);
        // Maps the six Restlet methods that have a local counterpart. Any other method, such as
        // OPTIONS, leaves method unset.
        if (request.getMethod().equals(Method.POST))
        {
            oplog.setMethod(HttpMethod.POST);
        }
        else if (request.getMethod().equals(Method.DELETE))
        {
            oplog.setMethod(HttpMethod.DELETE);
        }
        else if (request.getMethod().equals(Method.PUT))
        {
            oplog.setMethod(HttpMethod.PUT);
        }
        else if (request.getMethod().equals(Method.PATCH))
        {
            oplog.setMethod(HttpMethod.PATCH);
        }
        else if (request.getMethod().equals(Method.HEAD))
        {
            oplog.setMethod(HttpMethod.HEAD);
        }
        else if (request.getMethod().equals(Method.GET))
        {
            oplog.setMethod(HttpMethod.GET);
        }
        // The type is set explicitly even though USER_LOG is already the field default.
        oplog.setType(OperationType.USER_LOG);
        // Copies the whole request entity as text into requestContent.
        oplog.setRequestContent(request.getEntityAsText());

        return oplog;
    }

    /**
     * Picks the client address from proxy headers first and from the connection last.
     * Precondition: the header series is non-null, which convertToOperationLog has already
     * checked.
     */
    private static String getRemoteAddr(Request request)
    {
        @SuppressWarnings("unchecked")
        Series<Header> requestHeaders = (Series<Header>) request.getAttributes().get("org.restlet.http.headers");

        String ip = requestHeaders.getValues("x-forwarded-for");
        if (ip == null || ip.length() == 0 || "unknown".equalsIgnoreCase(ip))
        {
            ip = requestHeaders.getValues("Proxy-Client-IP");
        }
        if (ip == null || ip.length() == 0 || "unknown".equalsIgnoreCase(ip))
        {
            ip = requestHeaders.getValues("WL-Proxy-Client-IP");
        }
        if (ip == null || ip.length() == 0 || "unknown".equalsIgnoreCase(ip))
        {
            ip = requestHeaders.getValues("x-real-ip");
        }
        if (ip == null || ip.length() == 0 || "unknown".equalsIgnoreCase(ip))
        {
            // Last resort is the address Restlet records for the connecting client, which may be a
            // proxy rather than the end user.
            ip = request.getClientInfo().getAddress();
        }
        return ip;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }
}
