package org.valnodex.base.avro;

@javax.annotation.ParametersAreNonnullByDefault
@org.apache.avro.specific.AvroGenerated
public class Instant extends org.apache.avro.specific.SpecificRecordBase {
  /**
   * Fixes the Java serialization identity of this class; changing it makes Instant streams written
   * before the change unreadable.
   */
  private static final long serialVersionUID = 6854338864117534048L;
  /**
   * Field indices are 0 epochSecond and 1 nano. Neither field has a default, so a Builder must set
   * both before build.
   */
  public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"record\",\"name\":\"Instant\",\"namespace\":\"org.valnodex.base.avro\",\"doc\":\"a instant type\",\"fields\":[{\"name\":\"epochSecond\",\"type\":\"long\",\"doc\":\"nr seconds since UNIX epoch\"},{\"name\":\"nano\",\"type\":\"int\",\"doc\":\"nanosecond component\"}],\"logicalType\":\"instant\",\"sourceIdl\":\"target/avro-sources/core.avdl:6:51\",\"mvnId\":\"org.valnodex.avro:core-schema:1.0.9:0\"}");
  public static org.apache.avro.Schema getClassSchema() { return SCHEMA$; }
  private long epochSecond;
  /**
   * Per the schema docs, 1.5 s after the epoch is epochSecond 1 and nano 500000000. No range is
   * checked on either field anywhere in this class.
   */
  private int nano;

  /**
   * Default constructor.  Note that this does not initialize fields
   * to their default values from the schema.  If that is desired then
   * one should use <code>newBuilder()</code>.
   */
  public Instant() {}

  /**
   * All-args constructor.
   * @param epochSecond nr seconds since UNIX epoch
   * @param nano nanosecond component
   */
  public Instant(long epochSecond, int nano) {
    this.epochSecond = epochSecond;
    this.nano = nano;
  }

  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  // Used by DatumWriter.  Applications should not call.
  public Object get(int field$) {
    // The index must follow schema field order; any other index throws AvroRuntimeException.
    switch (field$) {
    case 0: return epochSecond;
    case 1: return nano;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  // Used by DatumReader.  Applications should not call.
  @SuppressWarnings(value="unchecked")
  public void put(int field$, Object value$) {
    switch (field$) {
    // Unboxing a null value$ throws NullPointerException, so the reader must supply a Long here
    // and an Integer for nano.
    case 0: epochSecond = (Long)value$; break;
    case 1: nano = (Integer)value$; break;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'epochSecond' field.
   * @return nr seconds since UNIX epoch
   */
  public @javax.annotation.Nonnull
  long getEpochSecond() {
    return epochSecond;
  }

  /**
   * Gets the value of the 'nano' field.
   * @return nanosecond component
   */
  public @javax.annotation.Nonnull
  int getNano() {
    return nano;
  }

  /**
   * Creates a new Instant RecordBuilder.
   * @return A new Instant RecordBuilder
   */
  public static org.valnodex.base.avro.Instant.Builder newBuilder() {
    return new org.valnodex.base.avro.Instant.Builder();
  }

  /**
   * Creates a new Instant RecordBuilder by copying an existing Builder.
   * @param other The existing builder to copy.
   * @return A new Instant RecordBuilder
   */
  public static org.valnodex.base.avro.Instant.Builder newBuilder(org.valnodex.base.avro.Instant.Builder other) {
    return new org.valnodex.base.avro.Instant.Builder(other);
  }

  /**
   * Creates a new Instant RecordBuilder by copying an existing Instant instance.
   * @param other The existing instance to copy.
   * @return A new Instant RecordBuilder
   */
  public static org.valnodex.base.avro.Instant.Builder newBuilder(org.valnodex.base.avro.Instant other) {
    return new org.valnodex.base.avro.Instant.Builder(other);
  }
  
  /**
   * RecordBuilder for Instant instances.
   */
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<Instant>
    implements org.apache.avro.data.RecordBuilder<Instant> {

    private long epochSecond;
    private int nano;

    /** Creates a new Builder */
    private Builder() {
      super(org.valnodex.base.avro.Instant.SCHEMA$);
    }
    
    /**
     * Creates a Builder by copying an existing Builder.
     * @param other The existing Builder to copy.
     */
    private Builder(org.valnodex.base.avro.Instant.Builder other) {
      super(other);
      // A boxed primitive is never null, so both checks always pass. Each field keeps the source's
      // flag, so build still fails for a field the source never set.
      if (isValidValue(fields()[0], other.epochSecond)) {
        this.epochSecond = data().deepCopy(fields()[0].schema(), other.epochSecond);
        fieldSetFlags()[0] = other.fieldSetFlags()[0];
      }
      if (isValidValue(fields()[1], other.nano)) {
        this.nano = data().deepCopy(fields()[1].schema(), other.nano);
        fieldSetFlags()[1] = other.fieldSetFlags()[1];
      }
    }
    
    /**
     * Creates a Builder by copying an existing Instant instance
     * @param other The existing instance to copy.
     */
    private Builder(org.valnodex.base.avro.Instant other) {
            super(org.valnodex.base.avro.Instant.SCHEMA$);
      // Both flags end up set, so build reproduces the source instance exactly.
      if (isValidValue(fields()[0], other.epochSecond)) {
        this.epochSecond = data().deepCopy(fields()[0].schema(), other.epochSecond);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.nano)) {
        this.nano = data().deepCopy(fields()[1].schema(), other.nano);
        fieldSetFlags()[1] = true;
      }
    }

    /**
      * Gets the value of the 'epochSecond' field.
      * nr seconds since UNIX epoch
      * @return The value.
      */
    public @javax.annotation.Nonnull
    long getEpochSecond() {
      return epochSecond;
    }

    /**
      * Sets the value of the 'epochSecond' field.
      * nr seconds since UNIX epoch
      * @param value The value of 'epochSecond'.
      * @return This builder.
      */
    public org.valnodex.base.avro.Instant.Builder setEpochSecond(long value) {
      // validate only checks for null against the field schema, so any long is accepted.
      validate(fields()[0], value);
      this.epochSecond = value;
      fieldSetFlags()[0] = true;
      return this;
    }

    /**
      * Checks whether the 'epochSecond' field has been set.
      * nr seconds since UNIX epoch
      * @return True if the 'epochSecond' field has been set, false otherwise.
      */
    public boolean hasEpochSecond() {
      return fieldSetFlags()[0];
    }


    /**
      * Clears the value of the 'epochSecond' field.
      * nr seconds since UNIX epoch
      * @return This builder.
      */
    public org.valnodex.base.avro.Instant.Builder clearEpochSecond() {
      // Only the flag is reset. Since epochSecond has no default, build fails until it is set
      // again.
      fieldSetFlags()[0] = false;
      return this;
    }

    /**
      * Gets the value of the 'nano' field.
      * nanosecond component
      * @return The value.
      */
    public @javax.annotation.Nonnull
    int getNano() {
      return nano;
    }

    /**
      * Sets the value of the 'nano' field.
      * nanosecond component
      * @param value The value of 'nano'.
      * @return This builder.
      */
    public org.valnodex.base.avro.Instant.Builder setNano(int value) {
      validate(fields()[1], value);
      this.nano = value;
      fieldSetFlags()[1] = true;
      return this;
    }

    /**
      * Checks whether the 'nano' field has been set.
      * nanosecond component
      * @return True if the 'nano' field has been set, false otherwise.
      */
    public boolean hasNano() {
      return fieldSetFlags()[1];
    }


    /**
      * Clears the value of the 'nano' field.
      * nanosecond component
      * @return This builder.
      */
    public org.valnodex.base.avro.Instant.Builder clearNano() {
      fieldSetFlags()[1] = false;
      return this;
    }

    @Override
    public Instant build() {
      try {
        Instant record = new Instant();
        // An unset field makes defaultValue throw, wrapped below as AvroRuntimeException. For
        // example, setEpochSecond(5) alone fails, while setEpochSecond(5).setNano(0) builds an
        // instant 5 s after the epoch.
        record.epochSecond = fieldSetFlags()[0] ? this.epochSecond : (Long) defaultValue(fields()[0]);
        record.nano = fieldSetFlags()[1] ? this.nano : (Integer) defaultValue(fields()[1]);
        return record;
      } catch (Exception e) {
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }

  /**
   * Holder of the datum writer and reader, created on first use.
   */
  public static final class Lazy {
    /**
     * The JVM initializes Lazy on first access, so the writer and reader are created only when
     * writeExternal or readExternal first runs.
     */
    @SuppressWarnings("unchecked")
    public static final org.apache.avro.io.DatumWriter
      WRITER$ = new org.apache.avro.specific.SpecificDatumWriter(Instant.SCHEMA$);

    @SuppressWarnings("unchecked")
    public static final org.apache.avro.io.DatumReader
      READER$ = new org.apache.avro.specific.SpecificDatumReader(Instant.SCHEMA$);
  }

  @Override public void writeExternal(java.io.ObjectOutput out)
    throws java.io.IOException {
    // Writes this record in Avro binary form onto the Java object stream for Externalizable
    // serialization.
    Lazy.WRITER$.write(this, org.apache.avro.specific.SpecificData.getEncoder(out));
  }

  @Override public void readExternal(java.io.ObjectInput in)
    throws java.io.IOException {
    // Fills this instance in place, reading the stream as data written with SCHEMA$.
    Lazy.READER$.read(this, org.apache.avro.specific.SpecificData.getDecoder(in));
  }

}
