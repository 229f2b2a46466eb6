/*
 * Declares the Avro enum of seven aggregation symbols, whose parsed schema is shared by the static
 * getClassSchema and the instance getSchema. Each constant stores a text that toString returns,
 * while getSymbol returns the constant's declared name.
 */
package org.valnodex.tsdb2.avro;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Aggregation.
 */
@ParametersAreNonnullByDefault
@org.apache.avro.specific.AvroGenerated
public enum Aggregation implements org.apache.avro.generic.GenericEnumSymbol<Aggregation> {
  UNKNOWN("UNKNOWN"), NONE("NONE"), SUM("SUM"), MIN("MIN"), MAX("MAX"), FIRST("FIRST"), LAST("LAST")  ;
  /**
   * The schema's symbol order and its UNKNOWN default must match the constants declared above.
   */
  public static final org.apache.avro.Schema SCHEMA$
          = new org.apache.avro.Schema.Parser().parse("{\"type\":\"enum\",\"name\":\"Aggregation\",\"namespa"
          + "ce\":\"org.valnodex.tsdb2.avro\",\"doc\":\"Aggregation.\",\"symbols\":[\"UNKNOWN\",\"NONE\",\"SUM\""
          + ",\"MIN\",\"MAX\",\"FIRST\",\"LAST\"],\"default\":\"UNKNOWN\",\"sourceIdl\":\"tsdb2.avdl:24:51\""
          + ",\"mvnId\":\"org.valnodex.avro:core-schema:1.0.9:17\"}");
  public static org.apache.avro.Schema getClassSchema() {
    return SCHEMA$;
  }
  @Override
  public org.apache.avro.Schema getSchema() {
    return SCHEMA$;
  }

  private final String strValue;

  Aggregation(final String strValue) {
    this.strValue = strValue;
  }

  @Override
  public String toString() {
    return this.strValue;
  }
  /**
   * Enum.toString returns the constant's name, so this result does not depend on strValue.
   */
  public String getSymbol() {
    return super.toString();
  }
}
