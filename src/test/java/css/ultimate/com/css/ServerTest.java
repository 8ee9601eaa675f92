package css.ultimate.com.css;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

import erpserver.ErpServer;

/** Tests that run the app against one web-service stand-in per class; EventBus is emptied around each test. */
public abstract class ServerTest {
    protected static ErpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ErpServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    @After
    public void leave() {
        AppDriver.unregisterAll();
    }
}
