package ixvatro.data.webservice._old_services.models;

/**
 * Credentials a caller may hand to RestClient.postJson; they are not sent, since requests
 * authenticate with the stored auth token.
 */
public class Credentials {
}
