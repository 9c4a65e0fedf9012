// Container stand-in.
package com.hp.mw.csf;

public interface Service
{
    void setServiceContext(ServiceContext context);
}
