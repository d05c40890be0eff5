/*
 * Base for Restlet server resources that adds JSON-to-bean and bean-to-JSON helpers, header lookup
 * from the request attributes, and attribute and query readers that decode a value only when it
 * round-trips through URL decoding and encoding. request2Bean and bean2Response log an I/O error
 * and return null. toObject instead turns any conversion failure into a 400 response with a JSON
 * error body and a thrown ResourceException.
 */
package com.huawei.goku.framework.common.rest.resources;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.huawei.goku.common.response.RootResponse;
import com.huawei.goku.common.returncode.CommonCode;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.restlet.data.CharacterSet;
import org.restlet.data.Form;
import org.restlet.data.MediaType;
import org.restlet.data.Status;
import org.restlet.data.Header;
import org.restlet.ext.jackson.JacksonRepresentation;
import org.restlet.representation.Representation;
import org.restlet.representation.StringRepresentation;
import org.restlet.resource.ResourceException;
import org.restlet.resource.ServerResource;
import org.restlet.service.ConverterService;
import org.restlet.util.Series;
import org.wcc.framework.log.AppLogger;

/**
 * Description:<br>
 *        本类为一个抽象类，对ServerResource的一些接口进行封装<br>
 */
public abstract class AbstractServerResource extends ServerResource
{
    
    private static final AppLogger LOGGER = AppLogger.getInstance(AbstractServerResource.class);
    
    /**
     * Reads the whole entity as text and maps it with a new ObjectMapper on each call; a read or
     * parse failure is logged and yields null, so callers must check the result.
     */
    protected <T> T request2Bean(Representation entity, Class<T> klass)
    {
        ObjectMapper mp = new ObjectMapper();
        
        T vo = null;
        try
        {
            vo = mp.readValue(entity.getText(), klass);
        }
        catch (IOException e)
        {
            LOGGER.error("Exception while json to bean:", e);
        }
        return vo;
    }
    
    /**
     * Serializes the bean through Jackson as UTF-8 and copies the text into a plain JSON string
     * representation; on an I/O error the result is null.
     */
    protected <T> Representation bean2Response(T response)
    {
        Representation representation = new JacksonRepresentation(response);
        representation.setCharacterSet(CharacterSet.UTF_8);
        Representation rep = null;
        try
        {
            rep = new StringRepresentation(representation.getText(), MediaType.APPLICATION_JSON);
        }
        catch (IOException e)
        {
            LOGGER.error("Exception while bean to json:", e);
        }
        return rep;
    }

    /**
     * Looks the name up in the Restlet header series stored under the request attribute key; when
     * several headers share the name, the series joins their values with commas.
     */
    protected String getHeader(String name)
    {
        Map<String, ?> reqMap = getRequestAttributes();
        
        if (reqMap == null)
        {
            return null;
        }
        
        Series<Header> headers = (Series<Header>)reqMap.get("org.restlet.http.headers");
        return headers.getValues(name);
    }
    
    /**
     * Returns the URL-decoded attribute value if the original value is URL-encoded, otherwise the original value.
     */
    @Override
    public String getAttribute(String key)
    {
        if (key == null)
        {
            return null;
        }
        
        String originString = super.getAttribute(key);
        String decodedString = null;
        String encodedString = null;

        if (originString == null)
        {
            return null;
        }
        
        boolean isEncoded = false;
        try
        {
            // An invalid escape such as "100%" makes decode throw IllegalArgumentException, which
            // leaves encodedString null, so the comparison below fails and the raw value is
            // returned.
            decodedString = URLDecoder.decode(originString, "UTF-8");
            encodedString = URLEncoder.encode(decodedString, "UTF-8");
        }
        catch (IllegalArgumentException e)
        {
            isEncoded = false;
        }
        catch (UnsupportedEncodingException e)
        {
            LOGGER.error("JVM can not decode the param");
            getResponse().setStatus(Status.SERVER_ERROR_INTERNAL);
            return null;
        }
        
        // URLEncoder writes spaces as "+", so "%20" in the raw value is rewritten first. For
        // example, "a%20b" gives "a+b" on both sides and "a b" is returned, while a raw "a b"
        // re-encodes to "a+b", does not match, and comes back unchanged; a lowercase escape like
        // "%2f" re-encodes as "%2F" and is also returned undecoded.
        if (StringUtils.equals(StringUtils.replace(originString, "%20", "+"), encodedString))
        {
            isEncoded = true;
        }
        else
        {
            isEncoded = false;
        }
        
        if (isEncoded)
        {
            return decodedString;
        }
        else
        {
            return originString;
        }
    }

    public String getQueryValue(String key)
    {
        if (key == null)
        {
            return null;
        }
        
        // Takes the query without decoding so the same round-trip check as getAttribute decides
        // whether to decode; with a repeated key only the first value is used.
        Form form = getRequest().getResourceRef().getQueryAsForm(false);
        String originString = form.getFirstValue(key);
        String decodedString = null;
        String encodedString = null;

        if (originString == null)
        {
            return null;
        }
        
        boolean isEncoded = false;
        try
        {
            decodedString = URLDecoder.decode(originString, "UTF-8");
            encodedString = URLEncoder.encode(decodedString, "UTF-8");
        }
        catch (IllegalArgumentException e)
        {
            isEncoded = false;
        }
        catch (UnsupportedEncodingException e)
        {
            LOGGER.error("JVM can not decode the param");
            getResponse().setStatus(Status.SERVER_ERROR_INTERNAL);
            return null;
        }
        
        if (StringUtils.equals(StringUtils.replace(originString, "%20", "+"), encodedString))
        {
            isEncoded = true;
        }
        else
        {
            isEncoded = false;
        }
        
        if (isEncoded)
        {
            return decodedString;
        }
        else
        {
            return originString;
        }
    }

    /**
     * 失败的话，直接给用户返回错误
     * 
     * @param source
     * @param target
     * @return
     * @throws ResourceException
     */
    public <T> T toObject(Representation source, Class<T> target) throws ResourceException
    {
        // A null source skips conversion and returns null.
        T result = null;
        
        if (source != null)
        {
            try
            {
                ConverterService cs = getConverterService();
                result = cs.toObject(source, target, this);
            }
            catch (Throwable e)
            {
                // Any Throwable from the converter, errors included, sets a 400 status and an
                // INVALID_INPUT_PARAMETER body on the response before throwing, so the client
                // receives that body.
                LOGGER.error("Invalid input parameter.");
                
                getResponse().setStatus(Status.CLIENT_ERROR_BAD_REQUEST);
                Representation representation =
                    new JacksonRepresentation(new RootResponse(CommonCode.INVALID_INPUT_PARAMETER,
                        "invalid input parameter."));
                getResponse().setEntity(representation);
                throw new ResourceException(Status.CLIENT_ERROR_BAD_REQUEST);
            }
        }
        
        return result;
    }

}
