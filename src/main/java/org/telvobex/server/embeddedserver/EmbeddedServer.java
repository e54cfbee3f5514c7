package org.telvobex.server.embeddedserver;

import org.telvobex.server.service.ServiceReference;

/**
 * Lifecycle contract for a test server: start before deploying services, then shut down; getUrl
 * gives the base for service requests.
 */
public interface EmbeddedServer {

	/**
	 * Starts the server
	 */
	void start();

	/**
	 * Shuts down the server
	 */
	void shutdown();

	/**
	 * Deploys a service to the server.
	 * @param ref describes service location and other aspects related to its deployment to server
	 */
	void deploy(ServiceReference ref);
	
	/**
	 * @return server base URL, e.g. "http://localhost:7777"
	 */
	String getUrl();
}
