// Container stand-in.
package com.hp.mw.csf;

public interface Stoppable
{
    void stopService();
}
