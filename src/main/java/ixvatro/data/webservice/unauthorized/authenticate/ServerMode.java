/*
 * Server environments; createService maps each one to a base URL.
 */
package ixvatro.data.webservice.unauthorized.authenticate;

public enum ServerMode {
	CUSTOM,
	DEMO,
	STAGING,
	PRODUCTION
}
