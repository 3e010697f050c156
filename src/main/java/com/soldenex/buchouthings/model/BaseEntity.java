/*
 * Declares a class with no fields, methods or explicit constructor.
 */
package com.soldenex.buchouthings.model;

public class BaseEntity {
}
