package stubs.cloud;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Error answer of the cloud controller / IAM stand-in ({@link CloudStandIn}), used by tests and the example: the HTTP
 * status and the {@code {"code": ..., "message": ...}} body. Route handlers throw it.
 */
public final class CloudError extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    private final int status;

    private final String code;

    public CloudError(int status, String code, String message)
    {
        super(message);
        this.status = status;
        this.code = code;
    }

    public int status()
    {
        return status;
    }

    public String code()
    {
        return code;
    }

    /** The answer body {@code {"code", "message"}}. */
    public ObjectNode body(ObjectMapper mapper)
    {
        ObjectNode body = mapper.createObjectNode();
        body.put("code", code);
        body.put("message", getMessage());
        return body;
    }
}
