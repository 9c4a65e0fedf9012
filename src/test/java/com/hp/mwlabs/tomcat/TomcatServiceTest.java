/*
 * Starts the Tomcat service, waits until localhost:8080 accepts connections, checks that the root
 * path answers 404, then stops the service and checks that connections are refused.
 */
package com.hp.mwlabs.tomcat;

import static org.junit.Assert.*;

import com.hp.mw.csf.ServiceContext;
import java.net.*;
import org.junit.Test;

public class TomcatServiceTest
{
    /**
     * A refused connection gives 0, which callers read as nothing listening.
     */
    int status() throws Exception
    {
        try
        {
            return ((HttpURLConnection) new URL("http://localhost:8080/").openConnection()).getResponseCode();
        }
        catch (ConnectException e)
        {
            return 0;
        }
    }

    @Test(timeout = 60000)
    public void startsAndStopsTomcat() throws Exception
    {
        TomcatService service = new TomcatService();
        service.setServiceContext(new ServiceContext("Tomcat"));
        service.startService();
        // Polls up to 100 times, 300 ms apart, so it waits about 30 s, well inside the 60 s test
        // timeout.
        for (int i = 0; i < 100 && status() == 0; i++)
        {
            Thread.sleep(300);
        }
        assertEquals(404, status());
        service.stopService();
        assertEquals(0, status());
    }
}
