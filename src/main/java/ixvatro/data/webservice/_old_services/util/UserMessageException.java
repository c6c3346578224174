/*
 * Checked exception with no fields of its own. Each of its four constructors passes its message
 * and cause straight to Exception, and the distinct type lets it be caught apart from other
 * exceptions.
 */
package ixvatro.data.webservice._old_services.util;

public class UserMessageException extends Exception
{
    private static final long serialVersionUID = 6056741801994144680L;

    public UserMessageException()
    {
        super();
    }

    /**
     * @param detailMessage
     * @param throwable
     */
    public UserMessageException(String detailMessage, Throwable throwable)
    {
        super(detailMessage, throwable);
    }

    /**
     * @param detailMessage
     */
    public UserMessageException(String detailMessage)
    {
        super(detailMessage);
    }

    /**
     * @param throwable
     */
    public UserMessageException(Throwable throwable)
    {
        super(throwable);
    }

}
