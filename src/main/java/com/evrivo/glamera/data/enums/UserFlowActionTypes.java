/*
 * Action names logged for user-flow events, kept as string constants that each equal their own
 * identifier.
 */
package com.evrivo.glamera.data.enums;

/**
 * Names of the user-flow actions that are logged.
 */
public class UserFlowActionTypes {

    public static final String ENTER_BACKGROUND = "ENTER_BACKGROUND";
    public static final String CLOSE_SESSION = "CLOSE_SESSION";
    public static final String BUSINESS_TYPE_CLICKED = "BUSINESS_TYPE_CLICKED";
    public static final String PROVIDER_CLICKED = "PROVIDER_CLICKED";
    public static final String BOOK_NOW_CLICKED = "BOOK_NOW_CLICKED";
}
