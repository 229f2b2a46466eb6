package org.valnodex.failsafe.avro;

import javax.annotation.ParametersAreNonnullByDefault;

import org.apache.avro.specific.Beta;

/**
 * a record to describe a hedge policy
 */
@ParametersAreNonnullByDefault
@org.apache.avro.specific.AvroGenerated
@Beta
public class TimeoutRelativeHedgePolicy extends org.apache.avro.specific.SpecificRecordBase {

  /**
   * Fixed id for Java serialization, which runs through writeExternal and readExternal. Changing
   * it makes previously serialized instances unreadable.
   */
  private static final long serialVersionUID = -3285832759023991370L;

  /**
   * The field order here fixes indexes 0 to 3, which get, put and the builder flags use, so
   * reorder fields only together with all of them. Schema defaults are PT0S for both delays, 0 for
   * factor and 1 for nrHedges.
   */
  public static final org.apache.avro.Schema SCHEMA$
          = new org.apache.avro.Schema.Parser().parse("{\"type\":\"record\",\"name\":\"TimeoutRelativeHedg"
          + "ePolicy\",\"namespace\":\"org.valnodex.failsafe.avro\",\"doc\":\"a record to describe a hedge p"
          + "olicy\",\"fields\":[{\"name\":\"minHedgeDelay\",\"type\":{\"type\":\"string\",\"logicalType\""
          + ":\"duration\"},\"doc\":\"Minimum hedge delay nanos\",\"default\":\"PT0S\"},{\"name\":\"maxHe"
          + "dgeDelay\",\"type\":{\"type\":\"string\",\"logicalType\":\"duration\"},\"doc\":\"maximum hed"
          + "ge delay nanos\",\"default\":\"PT0S\"},{\"name\":\"factor\",\"type\":\"double\",\"doc\":\"ti"
          + "meout factor\",\"default\":0},{\"name\":\"nrHedges\",\"type\":\"int\",\"doc\":\"number of he"
          + "dges (number of parallel requests made)\",\"default\":1}],\"sourceIdl\":\"execution.avdl:103"
          + ":52\",\"beta\":\"\",\"mvnId\":\"org.spf4j.avro:core-schema:1.0.9:1p\"}");

  public static org.apache.avro.Schema getClassSchema() {
    return SCHEMA$;
  }

  /**
   * The no-arg constructor leaves both delays null until put or readExternal fills them. Only
   * build() supplies the PT0S default.
   */
  @javax.annotation.Nonnull
  private java.time.Duration minHedgeDelay;
  @javax.annotation.Nonnull
  private java.time.Duration maxHedgeDelay;
  @javax.annotation.Nonnull
  private double factor;
  /**
   * The no-arg constructor leaves this at 0, while build() uses the schema default of 1.
   */
  @javax.annotation.Nonnull
  private int nrHedges;

  /**
   * Default constructor.  Note that this does not initialize fields
   * to their default values from the schema.  If that is desired then
   * one should use <code>newBuilder()</code>.
   */
  public TimeoutRelativeHedgePolicy() {}

  /**
   * All-args constructor.
   *
   * @param minHedgeDelay Minimum hedge delay nanos
   * @param maxHedgeDelay maximum hedge delay nanos
   * @param factor timeout factor
   * @param nrHedges number of hedges (number of parallel requests made)
   */
  public TimeoutRelativeHedgePolicy(final java.time.Duration minHedgeDelay,
          final java.time.Duration maxHedgeDelay, final double factor, final int nrHedges) {
    this.minHedgeDelay = minHedgeDelay;
    this.maxHedgeDelay = maxHedgeDelay;
    this.factor = factor;
    this.nrHedges = nrHedges;
  }

  public org.apache.avro.Schema getSchema() {
    return SCHEMA$;
  }

  // Used by DatumWriter.  Applications should not call.
  public Object get(final int field$) {
    // Indexes follow the schema field order. Any index outside 0 to 3 throws AvroRuntimeException.
    switch (field$) {
      case 0: return minHedgeDelay;
      case 1: return maxHedgeDelay;
      case 2: return factor;
      case 3: return nrHedges;
      default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  // Used by DatumReader.  Applications should not call.
  @SuppressWarnings(value="unchecked")
  public void put(final int field$, final Object value$) {
    switch (field$) {
      // The delays are cast straight to Duration, so the reader must already have turned the
      // duration string into a Duration. A plain string fails the cast.
      case 0: minHedgeDelay = (java.time.Duration)value$; break;
      case 1: maxHedgeDelay = (java.time.Duration)value$; break;
      // Unboxing, so a null value here throws NullPointerException.
      case 2: factor = (Double)value$; break;
      case 3: nrHedges = (Integer)value$; break;
      default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  private static final org.apache.avro.Conversion<?>[] CONVERSIONS = new org.apache.avro.Conversion<?>[] {
    new org.valnodex.base.avro.DurationConversion(), new org.valnodex.base.avro.DurationConversion(), null, null
  };

  // Used by SpecificDatumWriter and SpecificDatumReader: the delays go through the duration conversion.
  @Override
  public org.apache.avro.Conversion<?> getConversion(final int field) {
    return CONVERSIONS[field];
  }

  /**
   * Gets the value of the 'minHedgeDelay' field.
   * @return Minimum hedge delay nanos
   */
  @javax.annotation.Nonnull
  public java.time.Duration getMinHedgeDelay() {
    return minHedgeDelay;
  }

  /**
   * Gets the value of the 'maxHedgeDelay' field.
   * @return maximum hedge delay nanos
   */
  @javax.annotation.Nonnull
  public java.time.Duration getMaxHedgeDelay() {
    return maxHedgeDelay;
  }

  /**
   * Gets the value of the 'factor' field.
   * @return timeout factor
   */
  @javax.annotation.Nonnull
  public double getFactor() {
    return factor;
  }

  /**
   * Gets the value of the 'nrHedges' field.
   * @return number of hedges (number of parallel requests made)
   */
  @javax.annotation.Nonnull
  public int getNrHedges() {
    return nrHedges;
  }

  /**
   * Creates a new TimeoutRelativeHedgePolicy RecordBuilder.
   * @return A new TimeoutRelativeHedgePolicy RecordBuilder
   */
  public static org.valnodex.failsafe.avro.TimeoutRelativeHedgePolicy.Builder newBuilder() {
    return new org.valnodex.failsafe.avro.TimeoutRelativeHedgePolicy.Builder();
  }

  /**
   * Creates a new TimeoutRelativeHedgePolicy RecordBuilder by copying an existing Builder.
   * @param other The existing builder to copy.
   * @return A new TimeoutRelativeHedgePolicy RecordBuilder
   */
  public static org.valnodex.failsafe.avro.TimeoutRelativeHedgePolicy.Builder newBuilder(final Builder other) {
    return new org.valnodex.failsafe.avro.TimeoutRelativeHedgePolicy.Builder(other);
  }

  /**
   * Creates a new TimeoutRelativeHedgePolicy RecordBuilder by copying an existing TimeoutRelativeHedgePolicy instance.
   * @param other The existing instance to copy.
   * @return A new TimeoutRelativeHedgePolicy RecordBuilder
   */
  public static org.valnodex.failsafe.avro.TimeoutRelativeHedgePolicy.Builder newBuilder(
          final TimeoutRelativeHedgePolicy other) {
    return new org.valnodex.failsafe.avro.TimeoutRelativeHedgePolicy.Builder(other);
  }

  /**
   * RecordBuilder for TimeoutRelativeHedgePolicy instances.
   */
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<TimeoutRelativeHedgePolicy>
    implements org.apache.avro.data.RecordBuilder<TimeoutRelativeHedgePolicy> {

    private java.time.Duration minHedgeDelay;
    private java.time.Duration maxHedgeDelay;
    private double factor;
    private int nrHedges;

    /** Creates a new Builder */
    private Builder() {
      super(org.valnodex.failsafe.avro.TimeoutRelativeHedgePolicy.SCHEMA$);
    }

    /**
     * Creates a Builder by copying an existing Builder.
     * @param other The existing Builder to copy.
     */
    private Builder(final org.valnodex.failsafe.avro.TimeoutRelativeHedgePolicy.Builder other) {
      super(other);
      // A non-null delay is deep copied and marked set. A null delay keeps the flag it had in the
      // source builder.
      if (isValidValue(fields()[0], other.minHedgeDelay)) {
        this.minHedgeDelay = data().deepCopy(fields()[0].schema(), other.minHedgeDelay);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.maxHedgeDelay)) {
        this.maxHedgeDelay = data().deepCopy(fields()[1].schema(), other.maxHedgeDelay);
        fieldSetFlags()[1] = true;
      }
      // As a primitive, factor always passes isValidValue. It keeps the source's flag, so when the
      // source never set it the copy still builds with the schema default. The same holds for
      // nrHedges.
      if (isValidValue(fields()[2], other.factor)) {
        this.factor = data().deepCopy(fields()[2].schema(), other.factor);
        fieldSetFlags()[2] = other.fieldSetFlags()[2];
      }
      if (isValidValue(fields()[3], other.nrHedges)) {
        this.nrHedges = data().deepCopy(fields()[3].schema(), other.nrHedges);
        fieldSetFlags()[3] = other.fieldSetFlags()[3];
      }
    }

    /**
     * Creates a Builder by copying an existing TimeoutRelativeHedgePolicy instance
     * @param other The existing instance to copy.
     */
    private Builder(final org.valnodex.failsafe.avro.TimeoutRelativeHedgePolicy other) {
      super(org.valnodex.failsafe.avro.TimeoutRelativeHedgePolicy.SCHEMA$);
      // Flags start all false here, so a null delay in the source stays unset and build() gives
      // PT0S for it.
      if (isValidValue(fields()[0], other.minHedgeDelay)) {
        this.minHedgeDelay = data().deepCopy(fields()[0].schema(), other.minHedgeDelay);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.maxHedgeDelay)) {
        this.maxHedgeDelay = data().deepCopy(fields()[1].schema(), other.maxHedgeDelay);
        fieldSetFlags()[1] = true;
      }
      // factor and nrHedges are always copied and marked set, so build() keeps the source record's
      // values, including a 0 left by its no-arg constructor.
      if (isValidValue(fields()[2], other.factor)) {
        this.factor = data().deepCopy(fields()[2].schema(), other.factor);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.nrHedges)) {
        this.nrHedges = data().deepCopy(fields()[3].schema(), other.nrHedges);
        fieldSetFlags()[3] = true;
      }
    }

    /**
     * Gets the value of the 'minHedgeDelay' field.
     * @return Minimum hedge delay nanos
     */
    @javax.annotation.Nonnull
    public java.time.Duration getMinHedgeDelay() {
      return minHedgeDelay;
    }

    /**
     * Sets the value of the 'minHedgeDelay' field.
     * Minimum hedge delay nanos
     * @param value the value to set.
     * @return This builder.
     */
    public org.valnodex.failsafe.avro.TimeoutRelativeHedgePolicy.Builder setMinHedgeDelay(
            final java.time.Duration value) {
      // validate throws AvroRuntimeException for null, since the field type is not nullable. The
      // builder is then left unchanged.
      validate(fields()[0], value);
      this.minHedgeDelay = value;
      fieldSetFlags()[0] = true;
      return this;
    }

    /**
     * Checks whether the 'minHedgeDelay' field has been set.
     * @return True if the 'minHedgeDelay' field has been set, false otherwise.
     */
    public boolean hasMinHedgeDelay() {
      return fieldSetFlags()[0];
    }


    /**
     * Clears the value of the 'minHedgeDelay' field.
     * Minimum hedge delay nanos
     * @return This builder.
     */
    public org.valnodex.failsafe.avro.TimeoutRelativeHedgePolicy.Builder clearMinHedgeDelay() {
      // After this, build() falls back to PT0S.
      minHedgeDelay = null;
      fieldSetFlags()[0] = false;
      return this;
    }

    /**
     * Gets the value of the 'maxHedgeDelay' field.
     * @return maximum hedge delay nanos
     */
    @javax.annotation.Nonnull
    public java.time.Duration getMaxHedgeDelay() {
      return maxHedgeDelay;
    }

    /**
     * Sets the value of the 'maxHedgeDelay' field.
     * maximum hedge delay nanos
     * @param value the value to set.
     * @return This builder.
     */
    public org.valnodex.failsafe.avro.TimeoutRelativeHedgePolicy.Builder setMaxHedgeDelay(
            final java.time.Duration value) {
      validate(fields()[1], value);
      this.maxHedgeDelay = value;
      fieldSetFlags()[1] = true;
      return this;
    }

    /**
     * Checks whether the 'maxHedgeDelay' field has been set.
     * @return True if the 'maxHedgeDelay' field has been set, false otherwise.
     */
    public boolean hasMaxHedgeDelay() {
      return fieldSetFlags()[1];
    }


    /**
     * Clears the value of the 'maxHedgeDelay' field.
     * maximum hedge delay nanos
     * @return This builder.
     */
    public org.valnodex.failsafe.avro.TimeoutRelativeHedgePolicy.Builder clearMaxHedgeDelay() {
      maxHedgeDelay = null;
      fieldSetFlags()[1] = false;
      return this;
    }

    /**
     * Gets the value of the 'factor' field.
     * @return timeout factor
     */
    @javax.annotation.Nonnull
    public double getFactor() {
      return factor;
    }

    /**
     * Sets the value of the 'factor' field.
     * timeout factor
     * @param value the value to set.
     * @return This builder.
     */
    public org.valnodex.failsafe.avro.TimeoutRelativeHedgePolicy.Builder setFactor(final double value) {
      validate(fields()[2], value);
      this.factor = value;
      fieldSetFlags()[2] = true;
      return this;
    }

    /**
     * Checks whether the 'factor' field has been set.
     * @return True if the 'factor' field has been set, false otherwise.
     */
    public boolean hasFactor() {
      return fieldSetFlags()[2];
    }


    /**
     * Clears the value of the 'factor' field.
     * timeout factor
     * @return This builder.
     */
    public org.valnodex.failsafe.avro.TimeoutRelativeHedgePolicy.Builder clearFactor() {
      // Only the flag is dropped. getFactor() still returns the last value, but build() uses the
      // schema default of 0.
      fieldSetFlags()[2] = false;
      return this;
    }

    /**
     * Gets the value of the 'nrHedges' field.
     * @return number of hedges (number of parallel requests made)
     */
    @javax.annotation.Nonnull
    public int getNrHedges() {
      return nrHedges;
    }

    /**
     * Sets the value of the 'nrHedges' field.
     * number of hedges (number of parallel requests made)
     * @param value the value to set.
     * @return This builder.
     */
    public org.valnodex.failsafe.avro.TimeoutRelativeHedgePolicy.Builder setNrHedges(final int value) {
      validate(fields()[3], value);
      this.nrHedges = value;
      fieldSetFlags()[3] = true;
      return this;
    }

    /**
     * Checks whether the 'nrHedges' field has been set.
     * @return True if the 'nrHedges' field has been set, false otherwise.
     */
    public boolean hasNrHedges() {
      return fieldSetFlags()[3];
    }


    /**
     * Clears the value of the 'nrHedges' field.
     * number of hedges (number of parallel requests made)
     * @return This builder.
     */
    public org.valnodex.failsafe.avro.TimeoutRelativeHedgePolicy.Builder clearNrHedges() {
      // Only the flag is dropped. getNrHedges() still returns the last value, but build() uses the
      // schema default of 1.
      fieldSetFlags()[3] = false;
      return this;
    }

    @Override
    public TimeoutRelativeHedgePolicy build() {
      try {
        final TimeoutRelativeHedgePolicy record = new TimeoutRelativeHedgePolicy();
        // Each unset field takes its schema default, so a builder with only nrHedges = 3 builds
        // PT0S, PT0S, 0.0, 3. The casts need the defaults to come back as Duration, Double and
        // Integer. Any failure is rethrown as AvroRuntimeException.
        record.minHedgeDelay = fieldSetFlags()[0] ? this.minHedgeDelay : (java.time.Duration) defaultValue(fields()[0]);
        record.maxHedgeDelay = fieldSetFlags()[1] ? this.maxHedgeDelay : (java.time.Duration) defaultValue(fields()[1]);
        record.factor = fieldSetFlags()[2] ? this.factor : (Double) defaultValue(fields()[2]);
        record.nrHedges = fieldSetFlags()[3] ? this.nrHedges : (Integer) defaultValue(fields()[3]);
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
     * The writer and reader are created when Lazy is first used, not when the record class loads,
     * and all instances share them.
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
    // SCHEMA$. A changed field list misreads data written before the change.
    Lazy.WRITER$.write(this, org.apache.avro.specific.SpecificData.getEncoder(out));
  }

  @Override
  public void readExternal(final java.io.ObjectInput in)
    throws java.io.IOException {
    // Decodes into this instance, overwriting all four fields.
    Lazy.READER$.read(this, org.apache.avro.specific.SpecificData.getDecoder(in));
  }

}
