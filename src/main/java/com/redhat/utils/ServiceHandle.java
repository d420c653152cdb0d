/*
 * Joins the start and shut-down lifecycle calls into one service type.
 */
package com.redhat.utils;

public interface ServiceHandle extends StartUp, ShutDown {

}
