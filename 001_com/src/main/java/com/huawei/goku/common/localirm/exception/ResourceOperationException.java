/*
 * Checked exception that carries a string error code, an optional localized message, a
 * per-language description map, an array of tip strings and a list of per-item error maps, each
 * filled through a constructor or setter and read back through a getter. The constructors that
 * take a code pass it to Throwable as the message and also store it in the code field, so
 * getMessage and getCode agree until setCode changes one of them. A static set of hypervisor
 * failure codes is filled once at class load. getHypervisorerrorcode returns that set itself, so
 * anything a caller adds is seen by every other caller.
 */
package com.huawei.goku.common.localirm.exception;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 资源操作异常
 * 
 */
@Deprecated
public class ResourceOperationException extends Exception
{
    // hypervisor解决方案英文描述
    public static final String HYPERVISOR_RESOLVE_DES_EN = "Please contact your administrator or view the help manual.";

    // hypervisor解决方案中文描述
    public static final String HYPERVISOR_RESOLVE_DES_CH = "请联系系统管理员或查看帮助手册。";

    private static final long serialVersionUID = 987112312349756121L;

    // hypervisor接口返回失败信息
    private static final Set<String> HYPERVISOR_ERROR_CODE = new HashSet<String>();

    /**
     * Runs once, when the class is initialized, so the three codes are present before the first
     * call to getHypervisorerrorcode.
     */
    static
    {
        HYPERVISOR_ERROR_CODE.add("1111111");
        HYPERVISOR_ERROR_CODE.add("1111112");
        HYPERVISOR_ERROR_CODE.add("1111113");
    }

    /**
     * Starts as the empty string, not null, so getCode returns "" after the no-argument and
     * Throwable-only constructors.
     */
    private String code = "";

    /**
     * getLocalizedMessage returns this field, not the Throwable message, so it stays "" unless the
     * two-string constructor or setLocalizedMessage fills it, even when a message was passed.
     */
    private String localizedMessage = "";

    // 国际化描述
    private Map<String, String> descriptions = new HashMap<String, String>();

    // 国际化
    private String[] tipsContent = null;

    // 错误详情
    private List<Map<String, String>> multiErrorCode;

    public ResourceOperationException()
    {
        super();
    }

    /**
     * @param message
     */
    public ResourceOperationException(String message)
    {
        // The message doubles as the code, so getCode returns the same string as getMessage.
        super(message);
        code = message;
    }

    /**
     * @param code
     * @param cause
     */
    public ResourceOperationException(String code, Throwable cause)
    {
        super(code, cause);
        this.code = code;
    }

    /**
     * @param code
     * @param localizedMessage
     */
    public ResourceOperationException(String code, String localizedMessage)
    {
        super(code);
        this.code = code;
        this.localizedMessage = localizedMessage;
    }

    /**
     * @param cause
     */
    public ResourceOperationException(Throwable cause)
    {
        // Throwable(cause) takes its message from cause.toString(), but code is left at "".
        super(cause);
    }

    /**
     * @return HYPERVISOR_ERROR_CODE
     */
    public static Set<String> getHypervisorerrorcode()
    {
        return HYPERVISOR_ERROR_CODE;
    }

    /**
     * @return code
     */
    public String getCode()
    {
        return code;
    }

    /**
     * @return descriptions
     */
    public Map<String, String> getDescription()
    {
        // Returns the same map as getDescriptions, not a copy, so changes the caller makes show up
        // in this exception.
        return descriptions;
    }

    /**
     * 设置descriptions
     * @param descriptions
     */
    public void setDescriptions(Map<String, String> descriptions)
    {
        // Only the reference is replaced; passing null makes both description getters return null
        // and toString print "null".
        this.descriptions = descriptions;
    }

    /**
     * 取得tipsContent
     * @return tipsContent
     */
    public String[] getTipsContent()
    {
        return tipsContent;
    }

    /**
     * 设置tipsContent
     * @param tipsContent
     */
    public void setTipsContent(String[] tipsContent)
    {
        this.tipsContent = tipsContent;
    }

    /**
     * @return multiErrorCode
     */
    public List<Map<String, String>> getMultiErrorCode()
    {
        // Stays null until setMultiErrorCode is called.
        return multiErrorCode;
    }

    /**
     * 设置multiErrorCode
     * @param mulErrorCode
     */
    public void setMultiErrorCode(List<Map<String, String>> mulErrorCode)
    {
        this.multiErrorCode = mulErrorCode;
    }

    /**
     * @return descriptions
     */
    public Map<String, String> getDescriptions()
    {
        return descriptions;
    }

    /**
     * 设置code
     * @param code
     */
    public void setCode(String code)
    {
        this.code = code;
    }

    /**
     * @return localizedMessage
     */
    @Override
    public String getLocalizedMessage()
    {
        return localizedMessage;
    }

    /**
     * 设置localizedMessage
     * @param localizedMessage
     */
    public void setLocalizedMessage(String localizedMessage)
    {
        this.localizedMessage = localizedMessage;
    }

    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("ResourceOperationException [code=");
        builder.append(code);
        builder.append(", descriptions=");
        builder.append(descriptions);
        builder.append(", tipsContent=");
        // Arrays.toString prints "null" for a null array instead of throwing.
        builder.append(Arrays.toString(tipsContent));
        builder.append(", multiErrorCode=");
        builder.append(multiErrorCode);
        builder.append(", localizedMessage=");
        builder.append(localizedMessage);
        builder.append("], ");
        // Throwable.toString adds the class name and then ": " plus getLocalizedMessage(), which
        // here is the field; with the default "", the text ends in "ResourceOperationException: "
        // with nothing after the colon.
        builder.append(super.toString());
        return builder.toString();
    }

}
