package com.huawei.goku.framework.common.rpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * A subclass of RpcServiceClient looks up the driver of a connector; LocalDriver is registered for ServiceLoader
 * in the test resources.
 */
public class RpcServiceClientTest {
    /** A registered driver interface. */
    public interface Driver {
        String name();
    }

    /** A driver interface with no implementation. */
    public interface MissingDriver {
    }

    /** The implementation of Driver. */
    public static class LocalDriver implements Driver {
        @Override
        public String name() {
            return "local";
        }
    }

    private static class ConnectorClient extends RpcServiceClient {
    }

    @Test
    public void looksUpDriverOfConnector() {
        ConnectorClient client = new ConnectorClient();
        // LocalDriver is found through its ServiceLoader registration.
        assertEquals("local", client.getRpcService(Driver.class, 7L).name());
        // An interface with no implementation gives null, and so does a null interface. Neither
        // throws.
        assertNull(client.getRpcService(MissingDriver.class, 7L));
        assertNull(client.getRpcService(null, 7L));
    }
}
