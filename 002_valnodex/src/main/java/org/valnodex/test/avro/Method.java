package org.valnodex.test.avro;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
@SuppressWarnings("all")
@org.apache.avro.specific.AvroGenerated
public class Method extends org.apache.avro.specific.SpecificRecordBase {

  private static final long serialVersionUID = -785607034676300241L;
  public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse(
          "{\"type\":\"record\",\"name\":\"Method\",\"namespace\":\"org.valnodex.test.avro\",\"fields\""
          + ":[{\"name\":\"declaringClass\",\"type\":{\"type\":\"string\",\"avro.java.string\":"
          + "\"String\"}},{\"name\":\"methodName\",\"type\":{\"type\":\"string\",\"avro.java.string\":"
          + "\"String\"}}]}");

  public static org.apache.avro.Schema getClassSchema() {
    return SCHEMA$;
  }

  @Deprecated
  public java.lang.String declaringClass;
  @Deprecated
  public java.lang.String methodName;

  public Method() {
  }

  public Method(final java.lang.String declaringClass, final java.lang.String methodName) {
    this.declaringClass = declaringClass;
    this.methodName = methodName;
  }

  @Override
  public org.apache.avro.Schema getSchema() {
    return SCHEMA$;
  }

  @Override
  public java.lang.Object get(final int field$) {
    // Indexes follow field order in SCHEMA$: 0 is declaringClass, 1 is methodName. Reordering the
    // schema fields means updating every index in this file.
    switch (field$) {
      case 0:
        return this.declaringClass;
      case 1:
        return this.methodName;
      default:
        throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  @SuppressWarnings(value = "unchecked")
  @Override
  public void put(final int field$, final java.lang.Object value$) {
    switch (field$) {
      case 0:
        // The cast rejects anything but java.lang.String. The "avro.java.string" property in
        // SCHEMA$ is what makes Avro readers hand over String rather than Utf8.
        this.declaringClass = (java.lang.String) value$;
        break;
      case 1:
        this.methodName = (java.lang.String) value$;
        break;
      default:
        throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  public java.lang.String getDeclaringClass() {
    return this.declaringClass;
  }

  public void setDeclaringClass(final java.lang.String value) {
    this.declaringClass = value;
  }

  public java.lang.String getMethodName() {
    return this.methodName;
  }

  public void setMethodName(final java.lang.String value) {
    this.methodName = value;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Creates a new Method RecordBuilder.
   *
   * @param other
   * @return RecordBuilder
   */
  public static Builder newBuilder(final Builder other) {
    return new Builder(other);
  }

  public static Builder newBuilder(final Method other) {
    return new Builder(other);
  }

  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<Method>
          implements org.apache.avro.data.RecordBuilder<Method> {

    private java.lang.String declaringClass;
    private java.lang.String methodName;

    private Builder() {
      super(SCHEMA$);
    }

    /**
     * Creates a Builder by copying an existing Builder.
     *
     * @param other The existing Builder to copy.
     */
    private Builder(final Builder other) {
      super(other);
      // super(other) copies the set flags. Here each value is deep-copied, and a field is marked
      // set only if its value passes schema validation; a null string does not pass, so a null
      // field stays unset.
      if (isValidValue(fields()[0], other.declaringClass)) {
        this.declaringClass = data().deepCopy(fields()[0].schema(), other.declaringClass);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.methodName)) {
        this.methodName = data().deepCopy(fields()[1].schema(), other.methodName);
        fieldSetFlags()[1] = true;
      }
    }

    /**
     * Creates a Builder by copying an existing Method instance.
     *
     * @param other The existing instance to copy.
     */
    private Builder(final Method other) {
      super(SCHEMA$);
      // A null field on the source record is left unset here, so build later fails on it unless a
      // setter is called first.
      if (isValidValue(fields()[0], other.declaringClass)) {
        this.declaringClass = data().deepCopy(fields()[0].schema(), other.declaringClass);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.methodName)) {
        this.methodName = data().deepCopy(fields()[1].schema(), other.methodName);
        fieldSetFlags()[1] = true;
      }
    }

    /**
     * Gets the value of the 'declaringClass' field.
     *
     * @return The value.
     */
    public java.lang.String getDeclaringClass() {
      return declaringClass;
    }

    /**
     * Sets the value of the 'declaringClass' field.
     *
     * @param value The value of 'declaringClass'.
     * @return This builder.
     */
    public Builder setDeclaringClass(final java.lang.String value) {
      // Both fields are non-nullable strings, so validate rejects null before anything is stored.
      validate(fields()[0], value);
      this.declaringClass = value;
      fieldSetFlags()[0] = true;
      return this;
    }

    /**
     * Checks whether the 'declaringClass' field has been set.
     *
     * @return True if the 'declaringClass' field has been set, false otherwise.
     */
    public boolean hasDeclaringClass() {
      return fieldSetFlags()[0];
    }

    /**
     * Clears the value of the 'declaringClass' field.
     *
     * @return This builder.
     */
    public Builder clearDeclaringClass() {
      declaringClass = null;
      // Clearing the flag makes build fall back to the schema default rather than to null.
      fieldSetFlags()[0] = false;
      return this;
    }

    /**
     * Gets the value of the 'methodName' field.
     *
     * @return The value.
     */
    public java.lang.String getMethodName() {
      return methodName;
    }

    /**
     * Sets the value of the 'methodName' field.
     *
     * @param value The value of 'methodName'.
     * @return This builder.
     */
    public Builder setMethodName(final java.lang.String value) {
      validate(fields()[1], value);
      this.methodName = value;
      fieldSetFlags()[1] = true;
      return this;
    }

    /**
     * Checks whether the 'methodName' field has been set.
     *
     * @return True if the 'methodName' field has been set, false otherwise.
     */
    public boolean hasMethodName() {
      return fieldSetFlags()[1];
    }

    /**
     * Clears the value of the 'methodName' field.
     *
     * @return This builder.
     */
    public Builder clearMethodName() {
      methodName = null;
      fieldSetFlags()[1] = false;
      return this;
    }

    @Override
    public Method build() {
      try {
        Method record = new Method();
        // A field whose set flag is false takes the schema default, and neither field here
        // declares one, so build throws, wrapped as AvroRuntimeException, unless both fields were
        // set.
        record.declaringClass = fieldSetFlags()[0] ? this.declaringClass : (java.lang.String) defaultValue(fields()[0]);
        record.methodName = fieldSetFlags()[1] ? this.methodName : (java.lang.String) defaultValue(fields()[1]);
        return record;
      } catch (Exception e) {
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }

  /**
   * The writer and reader are created on first use of this holder, not when Method itself is
   * loaded.
   */
  public static final class Lazy {
    public static final org.apache.avro.io.DatumWriter WRITER$
            = new org.apache.avro.specific.SpecificDatumWriter(SCHEMA$);

    public static final org.apache.avro.io.DatumReader READER$
            = new org.apache.avro.specific.SpecificDatumReader(SCHEMA$);
  }

  @Override
  public void writeExternal(final java.io.ObjectOutput out)
          throws java.io.IOException {
    // Externalizable output is the Avro binary encoding of SCHEMA$, not standard Java field
    // serialization.
    Lazy.WRITER$.write(this, org.apache.avro.specific.SpecificData.getEncoder(out));
  }

  @Override
  public void readExternal(final java.io.ObjectInput in)
          throws java.io.IOException {
    // Decodes into this instance in place, overwriting both fields.
    Lazy.READER$.read(this, org.apache.avro.specific.SpecificData.getDecoder(in));
  }

}
