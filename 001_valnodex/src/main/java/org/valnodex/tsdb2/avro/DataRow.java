package org.valnodex.tsdb2.avro;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * data row
 */
@ParametersAreNonnullByDefault
@org.apache.avro.specific.AvroGenerated
public class DataRow extends org.apache.avro.specific.SpecificRecordBase {

  private static final long serialVersionUID = 7264163350774803098L;

  /**
   * The item record nested in DataBlock's schema: 0 relTimeStamp, 1 tableDefId, 2 data. It is
   * written and read inside DataBlock.
   */
  public static final org.apache.avro.Schema SCHEMA$
          = DataBlock.SCHEMA$.getField("values").schema().getElementType();

  public static org.apache.avro.Schema getClassSchema() {
    return SCHEMA$;
  }

  @javax.annotation.Nonnull
  private int relTimeStamp;
  @javax.annotation.Nonnull
  private long tableDefId;
  @javax.annotation.Nonnull
  private java.util.List<Long> data;

  /**
   * Default constructor.
   */
  public DataRow() {}

  /**
   * All-args constructor.
   *
   * @param relTimeStamp row relative timestamp
   * @param tableDefId the file pointer where the Table definition for the data is
   * @param data the row data
   */
  public DataRow(final int relTimeStamp, final long tableDefId, final java.util.List<Long> data) {
    this.relTimeStamp = relTimeStamp;
    this.tableDefId = tableDefId;
    this.data = data;
  }

  public org.apache.avro.Schema getSchema() {
    return SCHEMA$;
  }

  // Used by DatumWriter.  Applications should not call.
  public Object get(final int field$) {
    switch (field$) {
      case 0: return relTimeStamp;
      case 1: return tableDefId;
      case 2: return data;
      default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  // Used by DatumReader.  Applications should not call.
  @SuppressWarnings(value="unchecked")
  public void put(final int field$, final Object value$) {
    switch (field$) {
      case 0: relTimeStamp = (Integer)value$; break;
      case 1: tableDefId = (Long)value$; break;
      case 2: data = (java.util.List<Long>)value$; break;
      default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'relTimeStamp' field.
   * @return row relative timestamp
   */
  @javax.annotation.Nonnull
  public int getRelTimeStamp() {
    return relTimeStamp;
  }

  /**
   * Gets the value of the 'tableDefId' field.
   * @return the file pointer where the Table definition for the data is
   */
  @javax.annotation.Nonnull
  public long getTableDefId() {
    return tableDefId;
  }

  /**
   * Gets the value of the 'data' field.
   * @return the row data
   */
  @javax.annotation.Nonnull
  public java.util.List<Long> getData() {
    return data;
  }

}
