/*
 * Stand-in for the Beta annotation of an Avro variant: Apache Avro has no such class and no served
 * package holds it. It marks a record class whose schema carries the "beta" property.
 */
package org.apache.avro.specific;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface Beta {
}
