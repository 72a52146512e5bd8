package com.garvato.core.business;

/** One goods type (category) of the business shelf. */
public class BusinessTypeInfo {
}
