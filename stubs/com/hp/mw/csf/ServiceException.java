// Container stand-in.
package com.hp.mw.csf;

public class ServiceException extends Exception
{
}
