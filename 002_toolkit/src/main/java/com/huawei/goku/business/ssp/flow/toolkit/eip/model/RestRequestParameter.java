/*
 * Bundles the pieces of one Restlet call (the request, its attribute map, its parsed form and
 * optionally the response) into a single object. It also carries an operation-log id so that
 * handlers can pass them along together. Unlike the other models it is not Serializable. toString
 * leaves out the attribute map and response.
 */
package com.huawei.goku.business.ssp.flow.toolkit.eip.model;

import java.util.Map;

import org.restlet.Request;
import org.restlet.Response;
import org.restlet.data.Form;

/**
 * REST请求的参数
 * 
 */
public class RestRequestParameter {

    private Request request;

    private Map<String, Object> requestAttributes;

    private Form requestForm;

    private Response response;

    // 记录操作日志ID
    private String recordOpLogId;

    public RestRequestParameter() {
    }

    /**
     * Leaves response and recordOpLogId null; use the four-argument form or setResponse when the
     * response is needed.
     */
    public RestRequestParameter(Map<String, Object> requestAttributes, Request request, Form requestForm) {
        this.request = request;
        this.requestAttributes = requestAttributes;
        this.requestForm = requestForm;
    }

    /**
     * Delegates to the three-argument constructor first, then adds the response.
     */
    public RestRequestParameter(Map<String, Object> requestAttributes, Request request, Form requestForm, Response response) {
        this(requestAttributes, request, requestForm);
        this.response = response;
    }

    public Request getRequest() {
        return request;
    }

    public void setRequest(Request request) {
        this.request = request;
    }

    public Map<String, Object> getRequestAttributes() {
        return requestAttributes;
    }

    public void setRequestAttributes(Map<String, Object> requestAttributes) {
        this.requestAttributes = requestAttributes;
    }

    public Form getRequestForm() {
        return requestForm;
    }

    public void setRequestForm(Form requestForm) {
        this.requestForm = requestForm;
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public String getRecordOpLogId() {
        return recordOpLogId;
    }

    public void setRecordOpLogId(String recordOpLogId) {
        this.recordOpLogId = recordOpLogId;
    }

    @Override
    public String toString() {
        // Only request, form and log id are printed; requestAttributes and response are omitted,
        // so their contents never reach log output through this method.
        StringBuilder builder = new StringBuilder();
        builder.append("RestRequestParameter [request=");
        builder.append(request);
        builder.append(", requestForm=");
        builder.append(requestForm);
        builder.append(", recordOpLogId=");
        builder.append(recordOpLogId);
        builder.append("]");
        return builder.toString();
    }
}
