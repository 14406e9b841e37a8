package com.evrivo.glamera.data.remote.request;

/**
 * Base of every request body; it carries no fields of its own.
 */
public class BaseRequest {
}
