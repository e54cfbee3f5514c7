package org.telvobex.server.service;

/**
 * Describes service location and other aspects related to its deployment to server; implemented
 * by the caller.
 */
public interface ServiceReference {
}
