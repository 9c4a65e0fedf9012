/*
 * Runs Tomcat as a container service: startService stores "start" in Args and starts a
 * context-made thread whose run() calls Bootstrap.main, while stopService notifies that thread,
 * calls Bootstrap.main with "stop" and joins it. setServiceContext must come before startService,
 * which must come before stopService.
 */
package com.hp.mwlabs.tomcat;

import com.hp.mw.csf.Service;
import com.hp.mw.csf.ServiceContext;
import com.hp.mw.csf.ServiceException;
import com.hp.mw.csf.Startable;
import com.hp.mw.csf.Stoppable;

import org.apache.catalina.startup.Bootstrap;

public class TomcatService implements Service, Startable, Runnable, Stoppable
{
    Bootstrap bootstrap = null;
    /**
     * startService writes "start" here before the thread starts; stopService passes its own "stop".
     */
    String[] Args = new String[1];
    /**
     * Read at construction; run() reads it again after its fallback.
     */
    String catalinaHome = System.getProperty("catalina.home");
    private ServiceContext m_context = null;
    private Thread m_thread = null;

    public void setServiceContext(ServiceContext context)
    {
        m_context = context;
    }  

   
	public void startService(  ) throws ServiceException
    {
		Args[0] = "start";
        m_thread = m_context.createThread(this, m_context.getName()) ;
        m_thread.start();
    }

   
    public void stopService(  )
    {
    	// This local shadows the Args field, so the thread's "start" argument stays untouched.
    	String[] Args = { "stop" };
		synchronized(m_thread)
		{
			m_thread.notify();
		}
		try
		{	
            Bootstrap.main(Args);
	    	m_thread.join();
	    	// Cleared only once join returns; if stopping throws, the catch below leaves the
	    	// reference set.
	    	m_thread = null;
		}
		catch (Throwable e)
		{
		    e.printStackTrace();
		}
			    	
    }

    public void run(  )
    {
        // Fall back to the working directory when catalina.home is not set
        if ( null == System.getProperty("catalina.home") )
        {
            System.setProperty("catalina.home", System.getProperty("user.dir"));
        }
        catalinaHome = System.getProperty("catalina.home");
        System.out.println("catalina.home is set to: " + catalinaHome );
         Bootstrap.main(Args);
    }

   
}
