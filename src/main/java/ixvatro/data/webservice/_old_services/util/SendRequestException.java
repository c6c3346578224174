/*
 * Checked exception for a failed request that keeps the request URL and body next to the usual
 * message and cause; handlers read them through getUrl and getBody. Each of the four constructors
 * mirrors one of Exception's and sets both fields.
 */
package ixvatro.data.webservice._old_services.util;

public class SendRequestException extends Exception
{

    /**
     * Fixed so serialized instances stay compatible when the class changes.
     */
    private static final long serialVersionUID = 8577455652126555299L;
    private String url;
    private String body;

    public SendRequestException(String url, String body)
    {
        super();
        this.url = url;
        this.body = body;
    }

    public SendRequestException(String url, String body, String detailMessage, Throwable throwable)
    {
        super(detailMessage, throwable);
        this.url = url;
        this.body = body;
    }

    public SendRequestException(String url, String body, String detailMessage)
    {
        super(detailMessage);
        this.url = url;
        this.body = body;
    }

    public SendRequestException(String url, String body, Throwable throwable)
    {
        super(throwable);
        this.url = url;
        this.body = body;
    }

    public String getUrl()
    {
        return url;
    }

    public String getBody()
    {
        return body;
    }

}
