// Container stand-in.
package com.hp.mw.csf;

public interface Startable
{
    void startService() throws ServiceException;
}
