package css.ultimate.com.css.Login;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import css.ultimate.com.css.AppDriver;
import css.ultimate.com.css.Main.MainActivity;
import erpserver.ErpServer;

import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private static ErpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ErpServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void trialCustomerSignsInAndMainOpens() {
        MainActivity main = AppDriver.signIn();
        assertFalse(main.isFinishing());
    }
}
