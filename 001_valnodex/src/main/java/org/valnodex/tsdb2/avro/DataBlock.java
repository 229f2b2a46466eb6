package org.valnodex.tsdb2.avro;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * a block of table data
 */
@ParametersAreNonnullByDefault
@org.apache.avro.specific.AvroGenerated
public class DataBlock extends org.apache.avro.specific.SpecificRecordBase {

  /**
   * Fixed id for Java serialization through writeExternal and readExternal. Changing it makes
   * previously serialized blocks unreadable.
   */
  private static final long serialVersionUID = 8714978951056778267L;

  /**
   * baseTimestamp has no default, and values defaults to an empty array. Each DataRow's
   * relTimeStamp is an int offset from baseTimestamp, so a base of 1000 and a relTimeStamp of 25
   * give 1025.
   */
  public static final org.apache.avro.Schema SCHEMA$
          = new org.apache.avro.Schema.Parser().parse("{\"type\":\"record\",\"name\":\"DataBlock\",\"namespa"
          + "ce\":\"org.valnodex.tsdb2.avro\",\"doc\":\"a block of table data\",\"fields\":[{\"name\":\"baseT"
          + "imestamp\",\"type\":\"long\",\"doc\":\"the UTC timestamp that all timestamps in this block ar"
          + "e relative to\"},{\"name\":\"values\",\"type\":{\"type\":\"array\",\"items\":{\"type\":\"rec"
          + "ord\",\"name\":\"DataRow\",\"doc\":\"data row\",\"fields\":[{\"name\":\"relTimeStamp\",\"typ"
          + "e\":\"int\",\"doc\":\"row relative timestamp\"},{\"name\":\"tableDefId\",\"type\":\"long\",\""
          + "doc\":\"the file pointer where the Table definition for the data is\"},{\"name\":\"data\",\""
          + "type\":{\"type\":\"array\",\"items\":\"long\"},\"doc\":\"the row data\"}],\"sourceIdl\":\"tsd"
          + "b2.avdl:77:51\",\"mvnId\":\"org.spf4j.avro:core-schema:1.0.9:u\"}},\"doc\":\"rows\",\"defaul"
          + "t\":[]}],\"sourceIdl\":\"tsdb2.avdl:87:51\",\"mvnId\":\"org.spf4j.avro:core-schema:1.0.9:v\"}");

  public static org.apache.avro.Schema getClassSchema() {
    return SCHEMA$;
  }

  @javax.annotation.Nonnull
  private long baseTimestamp;
  /**
   * Null after the no-arg constructor until put or readExternal sets it. When it is unset, build()
   * gives an empty list.
   */
  @javax.annotation.Nonnull
  private java.util.List<DataRow> values;

  /**
   * Default constructor.  Note that this does not initialize fields
   * to their default values from the schema.  If that is desired then
   * one should use <code>newBuilder()</code>.
   */
  public DataBlock() {}

  /**
   * All-args constructor.
   *
   * @param baseTimestamp the UTC timestamp that all timestamps in this block are relative to
   * @param values rows
   */
  public DataBlock(final long baseTimestamp, final java.util.List<DataRow> values) {
    this.baseTimestamp = baseTimestamp;
    // Keeps the caller's list itself, so later changes to that list show in this record.
    this.values = values;
  }

  public org.apache.avro.Schema getSchema() {
    return SCHEMA$;
  }

  // Used by DatumWriter.  Applications should not call.
  public Object get(final int field$) {
    switch (field$) {
      case 0: return baseTimestamp;
      case 1: return values;
      default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  // Used by DatumReader.  Applications should not call.
  @SuppressWarnings(value="unchecked")
  public void put(final int field$, final Object value$) {
    switch (field$) {
      // Unboxing, so a null value throws NullPointerException.
      case 0: baseTimestamp = (Long)value$; break;
      // Unchecked cast. Element types are not checked here, so a wrong element fails only when it
      // is read.
      case 1: values = (java.util.List<DataRow>)value$; break;
      default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'baseTimestamp' field.
   * @return the UTC timestamp that all timestamps in this block are relative to
   */
  @javax.annotation.Nonnull
  public long getBaseTimestamp() {
    return baseTimestamp;
  }

  /**
   * Gets the value of the 'values' field.
   * @return rows
   */
  @javax.annotation.Nonnull
  public java.util.List<DataRow> getValues() {
    return values;
  }

  /**
   * Creates a new DataBlock RecordBuilder.
   * @return A new DataBlock RecordBuilder
   */
  public static org.valnodex.tsdb2.avro.DataBlock.Builder newBuilder() {
    return new org.valnodex.tsdb2.avro.DataBlock.Builder();
  }

  /**
   * Creates a new DataBlock RecordBuilder by copying an existing Builder.
   * @param other The existing builder to copy.
   * @return A new DataBlock RecordBuilder
   */
  public static org.valnodex.tsdb2.avro.DataBlock.Builder newBuilder(final Builder other) {
    return new org.valnodex.tsdb2.avro.DataBlock.Builder(other);
  }

  /**
   * Creates a new DataBlock RecordBuilder by copying an existing DataBlock instance.
   * @param other The existing instance to copy.
   * @return A new DataBlock RecordBuilder
   */
  public static org.valnodex.tsdb2.avro.DataBlock.Builder newBuilder(
          final DataBlock other) {
    return new org.valnodex.tsdb2.avro.DataBlock.Builder(other);
  }

  /**
   * RecordBuilder for DataBlock instances.
   */
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<DataBlock>
    implements org.apache.avro.data.RecordBuilder<DataBlock> {

    private long baseTimestamp;
    private java.util.List<DataRow> values;

    /** Creates a new Builder */
    private Builder() {
      super(org.valnodex.tsdb2.avro.DataBlock.SCHEMA$);
    }

    /**
     * Creates a Builder by copying an existing Builder.
     * @param other The existing Builder to copy.
     */
    private Builder(final org.valnodex.tsdb2.avro.DataBlock.Builder other) {
      super(other);
      // baseTimestamp is a primitive and always passes isValidValue. It keeps the source's flag, so
      // build() on the copy fails, as on the source, when no timestamp was set.
      if (isValidValue(fields()[0], other.baseTimestamp)) {
        this.baseTimestamp = data().deepCopy(fields()[0].schema(), other.baseTimestamp);
        fieldSetFlags()[0] = other.fieldSetFlags()[0];
      }
      if (isValidValue(fields()[1], other.values)) {
        // deepCopy gives the new builder its own list, so changes to the source's list do not
        // reach it.
        this.values = data().deepCopy(fields()[1].schema(), other.values);
        fieldSetFlags()[1] = true;
      }
    }

    /**
     * Creates a Builder by copying an existing DataBlock instance
     * @param other The existing instance to copy.
     */
    private Builder(final DataBlock other) {
      super(org.valnodex.tsdb2.avro.DataBlock.SCHEMA$);
      // Always marked set, so the copy keeps the record's timestamp, even a 0 from its no-arg
      // constructor.
      if (isValidValue(fields()[0], other.baseTimestamp)) {
        this.baseTimestamp = data().deepCopy(fields()[0].schema(), other.baseTimestamp);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.values)) {
        this.values = data().deepCopy(fields()[1].schema(), other.values);
        fieldSetFlags()[1] = true;
      }
    }

    /**
     * Gets the value of the 'baseTimestamp' field.
     * @return the UTC timestamp that all timestamps in this block are relative to
     */
    @javax.annotation.Nonnull
    public long getBaseTimestamp() {
      return baseTimestamp;
    }

    /**
     * Sets the value of the 'baseTimestamp' field.
     * the UTC timestamp that all timestamps in this block are relative to
     * @param value the value to set.
     * @return This builder.
     */
    public org.valnodex.tsdb2.avro.DataBlock.Builder setBaseTimestamp(final long value) {
      validate(fields()[0], value);
      this.baseTimestamp = value;
      fieldSetFlags()[0] = true;
      return this;
    }

    /**
     * Checks whether the 'baseTimestamp' field has been set.
     * @return True if the 'baseTimestamp' field has been set, false otherwise.
     */
    public boolean hasBaseTimestamp() {
      return fieldSetFlags()[0];
    }


    /**
     * Clears the value of the 'baseTimestamp' field.
     * the UTC timestamp that all timestamps in this block are relative to
     * @return This builder.
     */
    public org.valnodex.tsdb2.avro.DataBlock.Builder clearBaseTimestamp() {
      // With the flag dropped and no schema default, build() throws until setBaseTimestamp is
      // called again.
      fieldSetFlags()[0] = false;
      return this;
    }

    /**
     * Gets the value of the 'values' field.
     * @return rows
     */
    @javax.annotation.Nonnull
    public java.util.List<DataRow> getValues() {
      return values;
    }

    /**
     * Sets the value of the 'values' field.
     * rows
     * @param value the value to set.
     * @return This builder.
     */
    public org.valnodex.tsdb2.avro.DataBlock.Builder setValues(final java.util.List<DataRow> value) {
      // validate rejects null, since the array type is not nullable. The list is stored without
      // copying.
      validate(fields()[1], value);
      this.values = value;
      fieldSetFlags()[1] = true;
      return this;
    }

    /**
     * Checks whether the 'values' field has been set.
     * @return True if the 'values' field has been set, false otherwise.
     */
    public boolean hasValues() {
      return fieldSetFlags()[1];
    }


    /**
     * Clears the value of the 'values' field.
     * rows
     * @return This builder.
     */
    public org.valnodex.tsdb2.avro.DataBlock.Builder clearValues() {
      // After this, build() gives the empty-list default.
      values = null;
      fieldSetFlags()[1] = false;
      return this;
    }

    @Override
    public DataBlock build() {
      try {
        final DataBlock record = new DataBlock();
        // baseTimestamp has no schema default, so building without setting it throws, and the
        // error is rethrown as AvroRuntimeException.
        record.baseTimestamp = fieldSetFlags()[0] ? this.baseTimestamp : (Long) defaultValue(fields()[0]);
        record.values = fieldSetFlags()[1] ? this.values
                : (java.util.List<DataRow>) defaultValue(fields()[1]);
        return record;
      } catch (final Exception e) {
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }

  /**
   * Holds the datum writer and reader, created on first use.
   */
  public static final class Lazy {
    /**
     * The writer and reader are created when Lazy is first used, not when DataBlock loads, and all
     * instances share them.
     */
    @SuppressWarnings("unchecked")
    public static final org.apache.avro.io.DatumWriter
      WRITER$ = new org.apache.avro.specific.SpecificDatumWriter(SCHEMA$);

    @SuppressWarnings("unchecked")
    public static final org.apache.avro.io.DatumReader
      READER$ = new org.apache.avro.specific.SpecificDatumReader(SCHEMA$);
  }

  @Override
  public void writeExternal(final java.io.ObjectOutput out)
    throws java.io.IOException {
    // Writes the Avro binary form without the schema, so readExternal must decode with the same
    // SCHEMA$. After a schema change, data written before it is misread.
    Lazy.WRITER$.write(this, org.apache.avro.specific.SpecificData.getEncoder(out));
  }

  @Override
  public void readExternal(final java.io.ObjectInput in)
    throws java.io.IOException {
    Lazy.READER$.read(this, org.apache.avro.specific.SpecificData.getDecoder(in));
  }

}
