package org.valnodex.base.avro;

@javax.annotation.ParametersAreNonnullByDefault
@org.apache.avro.specific.AvroGenerated

@org.apache.avro.specific.Beta
public class FileLocation extends org.apache.avro.specific.SpecificRecordBase {
  /**
   * Fixes the Java serialization identity of this class; changing it makes FileLocation streams
   * written before the change unreadable.
   */
  private static final long serialVersionUID = -699101112657719428L;

  /**
   * Field order here sets the indices used by get, put, fields() and fieldSetFlags(): 0 fileName,
   * 1 lineNumber, 2 columnNumber. Reordering one side without the others mixes values up. fileName
   * has no default, and both ints default to -1.
   */
  public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"record\",\"name\":\"FileLocation\",\"namespace\":\"org.valnodex.base.avro\",\"doc\":\"a location in a file\",\"fields\":[{\"name\":\"fileName\",\"type\":{\"type\":\"string\",\"avro.java.string\":\"String\"},\"doc\":\"file name\"},{\"name\":\"lineNumber\",\"type\":\"int\",\"doc\":\"line number, -1 when not available\",\"default\":-1},{\"name\":\"columnNumber\",\"type\":\"int\",\"doc\":\"column number, -1 when not available\",\"default\":-1}],\"sourceIdl\":\"target/avro-sources/core.avdl:83:51\",\"beta\":\"\",\"mvnId\":\"org.valnodex.avro:core-schema:1.0.9:6\"}");
  public static org.apache.avro.Schema getClassSchema() { return SCHEMA$; }
  private String fileName;
  /**
   * A record made by the no-arg constructor holds 0 in both int fields, not -1; only Builder.build
   * applies the schema defaults.
   */
  private int lineNumber;
  private int columnNumber;

  /**
   * Default constructor.  Note that this does not initialize fields
   * to their default values from the schema.  If that is desired then
   * one should use <code>newBuilder()</code>.
   */
  public FileLocation() {}

  /**
   * All-args constructor.
   * @param fileName file name
   * @param lineNumber line number, -1 when not available
   * @param columnNumber column number, -1 when not available
   */
  public FileLocation(String fileName, int lineNumber, int columnNumber) {
    this.fileName = fileName;
    this.lineNumber = lineNumber;
    this.columnNumber = columnNumber;
  }

  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  // Used by DatumWriter.  Applications should not call.
  public Object get(int field$) {
    // The index must follow schema field order; any other index throws AvroRuntimeException.
    switch (field$) {
    case 0: return fileName;
    case 1: return lineNumber;
    case 2: return columnNumber;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  // Used by DatumReader.  Applications should not call.
  @SuppressWarnings(value="unchecked")
  public void put(int field$, Object value$) {
    switch (field$) {
    case 0: fileName = (String)value$; break;
    // Unboxing a null value$ throws NullPointerException, so the reader must supply an Integer for
    // the int fields.
    case 1: lineNumber = (Integer)value$; break;
    case 2: columnNumber = (Integer)value$; break;
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'fileName' field.
   * @return file name
   */
  public @javax.annotation.Nonnull
  String getFileName() {
    return fileName;
  }

  /**
   * Gets the value of the 'lineNumber' field.
   * @return line number, -1 when not available
   */
  public @javax.annotation.Nonnull
  int getLineNumber() {
    return lineNumber;
  }

  /**
   * Gets the value of the 'columnNumber' field.
   * @return column number, -1 when not available
   */
  public @javax.annotation.Nonnull
  int getColumnNumber() {
    return columnNumber;
  }

  /**
   * Creates a new FileLocation RecordBuilder.
   * @return A new FileLocation RecordBuilder
   */
  public static org.valnodex.base.avro.FileLocation.Builder newBuilder() {
    return new org.valnodex.base.avro.FileLocation.Builder();
  }

  /**
   * Creates a new FileLocation RecordBuilder by copying an existing Builder.
   * @param other The existing builder to copy.
   * @return A new FileLocation RecordBuilder
   */
  public static org.valnodex.base.avro.FileLocation.Builder newBuilder(org.valnodex.base.avro.FileLocation.Builder other) {
    return new org.valnodex.base.avro.FileLocation.Builder(other);
  }

  /**
   * Creates a new FileLocation RecordBuilder by copying an existing FileLocation instance.
   * @param other The existing instance to copy.
   * @return A new FileLocation RecordBuilder
   */
  public static org.valnodex.base.avro.FileLocation.Builder newBuilder(org.valnodex.base.avro.FileLocation other) {
    return new org.valnodex.base.avro.FileLocation.Builder(other);
  }
  
  /**
   * RecordBuilder for FileLocation instances.
   */
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<FileLocation>
    implements org.apache.avro.data.RecordBuilder<FileLocation> {

    private String fileName;
    private int lineNumber;
    private int columnNumber;

    /** Creates a new Builder */
    private Builder() {
      super(org.valnodex.base.avro.FileLocation.SCHEMA$);
    }
    
    /**
     * Creates a Builder by copying an existing Builder.
     * @param other The existing Builder to copy.
     */
    private Builder(org.valnodex.base.avro.FileLocation.Builder other) {
      super(other);
      // fileName is copied only when non-null; otherwise its flag stays as inherited from other by
      // super(other).
      if (isValidValue(fields()[0], other.fileName)) {
        this.fileName = data().deepCopy(fields()[0].schema(), other.fileName);
        fieldSetFlags()[0] = true;
      }
      // A boxed int is never null, so this check and the next always pass. Each int keeps the
      // source's flag, so one the source never set still builds as -1.
      if (isValidValue(fields()[1], other.lineNumber)) {
        this.lineNumber = data().deepCopy(fields()[1].schema(), other.lineNumber);
        fieldSetFlags()[1] = other.fieldSetFlags()[1];
      }
      if (isValidValue(fields()[2], other.columnNumber)) {
        this.columnNumber = data().deepCopy(fields()[2].schema(), other.columnNumber);
        fieldSetFlags()[2] = other.fieldSetFlags()[2];
      }
    }
    
    /**
     * Creates a Builder by copying an existing FileLocation instance
     * @param other The existing instance to copy.
     */
    private Builder(org.valnodex.base.avro.FileLocation other) {
            super(org.valnodex.base.avro.FileLocation.SCHEMA$);
      // Each copied field gets its flag set, so build reproduces the instance instead of using
      // schema defaults. A null fileName is skipped, and build then fails because that field has
      // no default.
      if (isValidValue(fields()[0], other.fileName)) {
        this.fileName = data().deepCopy(fields()[0].schema(), other.fileName);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.lineNumber)) {
        this.lineNumber = data().deepCopy(fields()[1].schema(), other.lineNumber);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.columnNumber)) {
        this.columnNumber = data().deepCopy(fields()[2].schema(), other.columnNumber);
        fieldSetFlags()[2] = true;
      }
    }

    /**
      * Gets the value of the 'fileName' field.
      * file name
      * @return The value.
      */
    public @javax.annotation.Nonnull
    String getFileName() {
      return fileName;
    }

    /**
      * Sets the value of the 'fileName' field.
      * file name
      * @param value The value of 'fileName'.
      * @return This builder.
      */
    public org.valnodex.base.avro.FileLocation.Builder setFileName(String value) {
      // validate rejects null here because fileName is a non-nullable string in the schema.
      validate(fields()[0], value);
      this.fileName = value;
      fieldSetFlags()[0] = true;
      return this;
    }

    /**
      * Checks whether the 'fileName' field has been set.
      * file name
      * @return True if the 'fileName' field has been set, false otherwise.
      */
    public boolean hasFileName() {
      return fieldSetFlags()[0];
    }


    /**
      * Clears the value of the 'fileName' field.
      * file name
      * @return This builder.
      */
    public org.valnodex.base.avro.FileLocation.Builder clearFileName() {
      // After clearing, build needs another setFileName because fileName has no schema default.
      fileName = null;
      fieldSetFlags()[0] = false;
      return this;
    }

    /**
      * Gets the value of the 'lineNumber' field.
      * line number, -1 when not available
      * @return The value.
      */
    public @javax.annotation.Nonnull
    int getLineNumber() {
      return lineNumber;
    }

    /**
      * Sets the value of the 'lineNumber' field.
      * line number, -1 when not available
      * @param value The value of 'lineNumber'.
      * @return This builder.
      */
    public org.valnodex.base.avro.FileLocation.Builder setLineNumber(int value) {
      validate(fields()[1], value);
      this.lineNumber = value;
      fieldSetFlags()[1] = true;
      return this;
    }

    /**
      * Checks whether the 'lineNumber' field has been set.
      * line number, -1 when not available
      * @return True if the 'lineNumber' field has been set, false otherwise.
      */
    public boolean hasLineNumber() {
      return fieldSetFlags()[1];
    }


    /**
      * Clears the value of the 'lineNumber' field.
      * line number, -1 when not available
      * @return This builder.
      */
    public org.valnodex.base.avro.FileLocation.Builder clearLineNumber() {
      // Only the flag is reset. getLineNumber still returns the previous value, while build
      // substitutes the schema default -1.
      fieldSetFlags()[1] = false;
      return this;
    }

    /**
      * Gets the value of the 'columnNumber' field.
      * column number, -1 when not available
      * @return The value.
      */
    public @javax.annotation.Nonnull
    int getColumnNumber() {
      return columnNumber;
    }

    /**
      * Sets the value of the 'columnNumber' field.
      * column number, -1 when not available
      * @param value The value of 'columnNumber'.
      * @return This builder.
      */
    public org.valnodex.base.avro.FileLocation.Builder setColumnNumber(int value) {
      validate(fields()[2], value);
      this.columnNumber = value;
      fieldSetFlags()[2] = true;
      return this;
    }

    /**
      * Checks whether the 'columnNumber' field has been set.
      * column number, -1 when not available
      * @return True if the 'columnNumber' field has been set, false otherwise.
      */
    public boolean hasColumnNumber() {
      return fieldSetFlags()[2];
    }


    /**
      * Clears the value of the 'columnNumber' field.
      * column number, -1 when not available
      * @return This builder.
      */
    public org.valnodex.base.avro.FileLocation.Builder clearColumnNumber() {
      fieldSetFlags()[2] = false;
      return this;
    }

    @Override
    public FileLocation build() {
      try {
        FileLocation record = new FileLocation();
        // Unset fields take schema defaults. For example, setFileName("a") alone builds ("a", -1,
        // -1). An unset fileName makes defaultValue throw, which surfaces as AvroRuntimeException.
        record.fileName = fieldSetFlags()[0] ? this.fileName : (String) defaultValue(fields()[0]);
        record.lineNumber = fieldSetFlags()[1] ? this.lineNumber : (Integer) defaultValue(fields()[1]);
        record.columnNumber = fieldSetFlags()[2] ? this.columnNumber : (Integer) defaultValue(fields()[2]);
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
      WRITER$ = new org.apache.avro.specific.SpecificDatumWriter(FileLocation.SCHEMA$);

    @SuppressWarnings("unchecked")
    public static final org.apache.avro.io.DatumReader
      READER$ = new org.apache.avro.specific.SpecificDatumReader(FileLocation.SCHEMA$);
  }

  @Override public void writeExternal(java.io.ObjectOutput out)
    throws java.io.IOException {
    // Writes this record in Avro binary form onto the Java object stream, which is how
    // Externalizable serialization of this class works.
    Lazy.WRITER$.write(this, org.apache.avro.specific.SpecificData.getEncoder(out));
  }

  @Override public void readExternal(java.io.ObjectInput in)
    throws java.io.IOException {
    // Fills this instance in place, reading the stream as data written with SCHEMA$.
    Lazy.READER$.read(this, org.apache.avro.specific.SpecificData.getDecoder(in));
  }

}
