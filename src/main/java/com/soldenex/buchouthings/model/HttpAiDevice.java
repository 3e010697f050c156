/*
 * Declares an empty model type with no fields or behavior.
 */
package com.soldenex.buchouthings.model;

public class HttpAiDevice
{
}
