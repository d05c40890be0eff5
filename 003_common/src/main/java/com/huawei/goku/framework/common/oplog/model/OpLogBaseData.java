/*
 * Holds the outcome fields shared by operation-log records: result, failure code, English and
 * Chinese failure reason and detail text, request and response bodies, the affected resource,
 * extra data, finish time and risk level. Most setters store the value as given. Two overloads
 * convert their input: setFinishTime(Date) renders a timestamp as a UTC string, and
 * setLevel(String) maps a name onto a LogLevel. Subclasses add identity and origin data and may
 * override the accessors with fields of their own.
 */
package com.huawei.goku.framework.common.oplog.model;

import com.huawei.goku.framework.common.oplog.common.enums.LogLevel;
import com.huawei.goku.framework.common.oplog.common.enums.OperationResult;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public abstract class OpLogBaseData
{
    private OperationResult result;

    private String failCode;

    private String requestContent;

    private String responseContent;

    private String resourceName;

    private String resourceId;

    private String extraData;

    /**
     * Kept as text, either set verbatim by the String setter or produced by the Date overload in
     * the form yyyy-MM-dd HH:mm:ss.
     */
    private String finishTime;

    private String failReasonEn = null;

    private String failReasonCh = null;

    private String detailInfoEn = null;

    private String detailInfoCh = null;

    private LogLevel level;

    public OperationResult getResult()
    {
        return result;
    }

    public void setResult(OperationResult result)
    {
        this.result = result;
    }

    public String getFailCode()
    {
        return failCode;
    }

    public void setFailCode(String failCode)
    {
        this.failCode = failCode;
    }

    public String getRequestContent()
    {
        return requestContent;
    }

    public void setRequestContent(String requestContent)
    {
        this.requestContent = requestContent;
    }

    public String getResponseContent()
    {
        return responseContent;
    }

    public void setResponseContent(String reponseContent)
    {
        this.responseContent = reponseContent;
    }

    public String getResourceName()
    {
        return resourceName;
    }

    public void setResourceName(String resourceName)
    {
        this.resourceName = resourceName;
    }

    public String getResourceId()
    {
        return resourceId;
    }

    public void setResourceId(String resourceId)
    {
        this.resourceId = resourceId;
    }

    public String getExtraData()
    {
        return extraData;
    }

    public void setExtraData(String extraData)
    {
        this.extraData = extraData;
    }

    public String getFinishTime()
    {
        return finishTime;
    }

    public void setFinishTime(String finishTime)
    {
        this.finishTime = finishTime;
    }

    /**
     * Converts a timestamp into the string form stored in finishTime.
     */
    public void setFinishTime(Date finishTime)
    {
        // A null date leaves any earlier finish time in place rather than clearing it.
        if (null != finishTime)
        {
            // A fresh formatter is built on each call because SimpleDateFormat is not thread-safe.
            // The zone is pinned to UTC so the text does not depend on the JVM default, e.g. the
            // epoch instant 0 becomes "1970-01-01 00:00:00".
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            this.finishTime = dateFormat.format(finishTime);
        }

    }

    public String getFailReasonEn()
    {
        return failReasonEn;
    }

    public void setFailReasonEn(String failReasonEn)
    {
        this.failReasonEn = failReasonEn;
    }

    public String getFailReasonCh()
    {
        return failReasonCh;
    }

    public void setFailReasonCh(String failReasonCh)
    {
        this.failReasonCh = failReasonCh;
    }

    public String getDetailInfoEn()
    {
        return detailInfoEn;
    }

    public void setDetailInfoEn(String detailInfoEn)
    {
        this.detailInfoEn = detailInfoEn;
    }

    public String getDetailInfoCh()
    {
        return detailInfoCh;
    }

    public void setDetailInfoCh(String detailInfoCh)
    {
        this.detailInfoCh = detailInfoCh;
    }

    /**
     * Short summary of the resource, result, finish time, failure code and English failure reason;
     * request and response bodies, extra data and the Chinese texts are left out.
     */
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("resourceId=");
        builder.append(resourceId);
        builder.append(", resourceName=");
        builder.append(resourceName);
        builder.append(", result=");
        builder.append(result);
        builder.append(", finishTime=");
        builder.append(finishTime);
        builder.append(", failCode=");
        builder.append(failCode);
        builder.append(", failReasonEn=");
        builder.append(failReasonEn);
        return builder.toString();
    }

    public LogLevel getLevel()
    {
        return level;
    }

    public void setLevel(LogLevel level)
    {
        this.level = level;
    }

    /**
     * Matches the name against four LogLevel constants without regard to case, e.g. "risky" gives
     * RISKY.
     */
    public void setLevel(String level)
    {
        // Starts as null, so a null string or any name outside HIGH_RISK, RISKY, MESSAGE and MINOR
        // clears a previously set level instead of keeping it.
        LogLevel logLevel = null;
        if (LogLevel.HIGH_RISK.name().equalsIgnoreCase(level))
        {
            logLevel = LogLevel.HIGH_RISK;
        }
        else if (LogLevel.RISKY.name().equalsIgnoreCase(level))
        {
            logLevel = LogLevel.RISKY;
        }
        else if (LogLevel.MESSAGE.name().equalsIgnoreCase(level))
        {
            logLevel = LogLevel.MESSAGE;
        }
        else if (LogLevel.MINOR.name().equalsIgnoreCase(level))
        {
            logLevel = LogLevel.MINOR;
        }
        this.level = logLevel;
    }

}
