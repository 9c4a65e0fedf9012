// Container stand-in; main is its host.
package com.hp.mw.csf;

import com.hp.mwlabs.tomcat.TomcatService;

public class ServiceContext
{
    private String m_name;

    public ServiceContext(String name)
    {
        m_name = name;
    }

    public String getName()
    {
        return m_name;
    }

    public Thread createThread(Runnable runnable, String name)
    {
        return new Thread(runnable, name);
    }

    public static void main(String[] args) throws Exception
    {
        TomcatService service = new TomcatService();
        service.setServiceContext(new ServiceContext("Tomcat"));
        service.startService();
        System.in.read();
        service.stopService();
    }
}
