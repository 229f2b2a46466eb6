package org.valnodex.test2.avro;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.apache.avro.io.DatumReader;
import org.apache.avro.io.DatumWriter;
import org.apache.avro.specific.SpecificData;
import org.apache.avro.specific.SpecificDatumReader;
import org.apache.avro.specific.SpecificDatumWriter;

@ParametersAreNonnullByDefault()
@org.apache.avro.specific.AvroGenerated()
public class SampleNode extends org.apache.avro.specific.SpecificRecordBase {

  private static final long serialVersionUID = -8851556036711759863L;
  /**
   * The schema is recursive: subNodes is a union of null and SampleNode, so nodes form a singly
   * linked chain that ends in null.
   */
  public static final org.apache.avro.Schema SCHEMA$ = new org.apache.avro.Schema.Parser().parse("{\"type\":\"record\",\"name\":\"SampleNode\",\"namespace\":\"org.valnodex.test2.avro\",\"fields\":[{\"name\":\"count\",\"type\":\"int\",\"default\":0},{\"name\":\"subNodes\",\"type\":[\"null\",\"SampleNode\"]}]}");
  public static org.apache.avro.Schema getClassSchema() {
    return SCHEMA$;
  }

  @Deprecated
  public int count;
  @Deprecated
  @Nullable
  public org.valnodex.test2.avro.SampleNode subNodes;

  /** 
   * Default constructor.
   */
  public SampleNode() {
  }

  /**
   * All-args constructor.
   * @param count The value of 'count'.
   * @param subNodes The value of 'subNodes'.
   */
  public SampleNode(final int count, @Nullable final org.valnodex.test2.avro.SampleNode subNodes) {
    this.count = count;
    this.subNodes = subNodes;
  }

  @Override
  public org.apache.avro.Schema getSchema() {
    return SCHEMA$;
  }

  // Used by DatumWriter.  Applications should not call.
  @Override
  public Object get(final int field$) {
    // Indexes follow the schema field order, 0 for count and 1 for subNodes. Reordering the schema
    // requires changing both get and put.
    switch (field$) {
    case 0:
      return count;
    case 1:
      return subNodes;
    default:
      throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  // Used by DatumReader.  Applications should not call.
  //CHECKSTYLE:OFF
  @Override
  @SuppressWarnings(value = "unchecked")
  public void put(final int field$, final Object value$) {
    switch (field$) {
    case 0:
      // The cast unboxes, so a null value here throws instead of storing anything.
      count = (Integer) value$;
      break;
    case 1:
      subNodes = (org.valnodex.test2.avro.SampleNode) value$;
      break;
    default:
      throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }
  //CHECKSTYLE:ON

  /**
   * Gets the value of the 'count' field.
   * @return count
   */
  public int getCount() {
    return count;
  }

  /**
   * Sets the value of the 'count' field.
   * @param value the value to set.
   */
  public void setCount(final int value) {
    this.count = value;
  }

  /**
   * Gets the value of the 'subNodes' field.
   * @return subNodes
   */
  @Nullable
  public org.valnodex.test2.avro.SampleNode getSubNodes() {
    return subNodes;
  }

  /**
   * Sets the value of the 'subNodes' field.
   * @param value the value to set.
   */
  public void setSubNodes(@Nullable final org.valnodex.test2.avro.SampleNode value) {
    this.subNodes = value;
  }

  /**
   * Creates a new SampleNode RecordBuilder.
   * @return A new SampleNode RecordBuilder
   */
  public static org.valnodex.test2.avro.SampleNode.Builder newBuilder() {
    return new org.valnodex.test2.avro.SampleNode.Builder();
  }
  
  /**
   * Creates a new SampleNode RecordBuilder by copying an existing Builder.
   * @param other The existing builder to copy.
   * @return A new SampleNode RecordBuilder
   */
  public static org.valnodex.test2.avro.SampleNode.Builder newBuilder(final org.valnodex.test2.avro.SampleNode.Builder other) {
    return new org.valnodex.test2.avro.SampleNode.Builder(other);
  }
  
  /**
   * Creates a new SampleNode RecordBuilder by copying an existing SampleNode instance.
   * @param other The existing instance to copy.
   * @return A new SampleNode RecordBuilder
   */
  public static org.valnodex.test2.avro.SampleNode.Builder newBuilder(final org.valnodex.test2.avro.SampleNode other) {
    return new org.valnodex.test2.avro.SampleNode.Builder(other);
  }
  
  /**
   * RecordBuilder for SampleNode instances.
   */
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<SampleNode>
    implements org.apache.avro.data.RecordBuilder<SampleNode> {

    private int count;
    private org.valnodex.test2.avro.SampleNode subNodes;
    private org.valnodex.test2.avro.SampleNode.Builder subNodesBuilder;

    /** Creates a new Builder */
    private Builder() {
      super(org.valnodex.test2.avro.SampleNode.SCHEMA$);
    }
    
    /**
     * Creates a Builder by copying an existing Builder.
     * @param other The existing Builder to copy.
     */
    private Builder(final org.valnodex.test2.avro.SampleNode.Builder other) {
      super(other);
      // A field whose value passes schema validation is copied and keeps the source's set flag.
      if (isValidValue(fields()[0], other.count)) {
        this.count = data().deepCopy(fields()[0].schema(), other.count);
        fieldSetFlags()[0] = other.fieldSetFlags()[0];
      }
      if (isValidValue(fields()[1], other.subNodes)) {
        this.subNodes = data().deepCopy(fields()[1].schema(), other.subNodes);
        fieldSetFlags()[1] = other.fieldSetFlags()[1];
      }
      // The nested builder is copied through newBuilder(Builder), so later edits to either
      // builder's child stay separate.
      if (other.hasSubNodesBuilder()) {
        this.subNodesBuilder = org.valnodex.test2.avro.SampleNode.newBuilder(other.getSubNodesBuilder());
      }
    }
    
    /**
     * Creates a Builder by copying an existing SampleNode instance
     * @param other The existing instance to copy.
     */
    private Builder(final org.valnodex.test2.avro.SampleNode other) {
            super(org.valnodex.test2.avro.SampleNode.SCHEMA$);
      if (isValidValue(fields()[0], other.count)) {
        this.count = data().deepCopy(fields()[0].schema(), other.count);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.subNodes)) {
        this.subNodes = data().deepCopy(fields()[1].schema(), other.subNodes);
        fieldSetFlags()[1] = true;
      }
      // A builder copied from a record never starts with a nested builder, so only the copied
      // subNodes value feeds build().
      this.subNodesBuilder = null;
    }

    /**
      * Gets the value of the 'count' field.
      * @return The value.
      */
    public int getCount() {
      return count;
    }

    /**
      * Sets the value of the 'count' field.
      * @param value The value of 'count'.
      * @return This builder.
      */
    public org.valnodex.test2.avro.SampleNode.Builder setCount(final int value) {
      validate(fields()[0], value);
      this.count = value;
      fieldSetFlags()[0] = true; 
      return this; 
    }

    /**
      * Checks whether the 'count' field has been set.
      * @return True if the 'count' field has been set, false otherwise.
      */
    public boolean hasCount() {
      return fieldSetFlags()[0];
    }


    /**
      * Clears the value of the 'count' field.
      * @return This builder.
      */
    public org.valnodex.test2.avro.SampleNode.Builder clearCount() {
      // Only the flag is reset. The old count stays in the field but is ignored, and build() uses
      // the default of 0.
      fieldSetFlags()[0] = false;
      return this;
    }

    /**
      * Gets the value of the 'subNodes' field.
      * @return The value.
      */
    @Nullable
    public org.valnodex.test2.avro.SampleNode getSubNodes() {
      return subNodes;
    }

    /**
      * Sets the value of the 'subNodes' field.
      * @param value The value of 'subNodes'.
      * @return This builder.
      */
    public org.valnodex.test2.avro.SampleNode.Builder setSubNodes(@Nullable final org.valnodex.test2.avro.SampleNode value) {
      validate(fields()[1], value);
      // Setting a plain value drops any nested builder, so that build() uses this value instead of
      // building the old nested state.
      this.subNodesBuilder = null;
      this.subNodes = value;
      fieldSetFlags()[1] = true;
      return this; 
    }

    /**
      * Checks whether the 'subNodes' field has been set.
      * @return True if the 'subNodes' field has been set, false otherwise.
      */
    public boolean hasSubNodes() {
      return fieldSetFlags()[1];
    }

    /**
     * Gets the Builder instance for the 'subNodes' field and creates one if it doesn't exist yet.
     * @return The builder for the 'subNodes' field.
     */
    public org.valnodex.test2.avro.SampleNode.Builder getSubNodesBuilder() {
      // The nested builder is created lazily. It is seeded from the current subNodes when that
      // field is set to a node, otherwise it starts empty. Either way it then replaces the stored
      // value.
      if (subNodesBuilder == null) {
        if (hasSubNodes() && subNodes != null) {
          setSubNodesBuilder(org.valnodex.test2.avro.SampleNode.newBuilder(subNodes));
        } else {
          setSubNodesBuilder(org.valnodex.test2.avro.SampleNode.newBuilder());
        }
      }
      return subNodesBuilder;
    }

    /**
     * Sets the Builder instance for the 'subNodes' field
     * @param value The builder instance that must be set.
     * @return This builder.
     */
    public org.valnodex.test2.avro.SampleNode.Builder setSubNodesBuilder(final org.valnodex.test2.avro.SampleNode.Builder value) {
      // The clear must come before the assignment, because clearSubNodes also nulls
      // subNodesBuilder and would discard the new builder.
      clearSubNodes();
      subNodesBuilder = value;
      return this;
    }

    /**
     * Checks whether the 'subNodes' field has an active Builder instance
     * @return True if the 'subNodes' field has an active Builder instance
     */
    public boolean hasSubNodesBuilder() {
      return subNodesBuilder != null;
    }

    /**
      * Clears the value of the 'subNodes' field.
      * @return This builder.
      */
    public org.valnodex.test2.avro.SampleNode.Builder clearSubNodes() {
      subNodes = null;
      subNodesBuilder = null;
      fieldSetFlags()[1] = false;
      return this;
    }

      //CHECKSTYLE:OFF
    @Override
    public SampleNode build() {
      try {
        SampleNode record = new SampleNode();
        // An unset count falls back to the schema default of 0. The cast unboxes the default, so a
        // missing default would fail here and be rethrown below as AvroRuntimeException.
        record.count = fieldSetFlags()[0] ? this.count : (Integer) defaultValue(fields()[0]);
        // A pending nested builder wins over any stored subNodes value. setSubNodesBuilder clears
        // the value and its set flag, so only one of the two is ever active.
        if (subNodesBuilder != null) {
          record.subNodes = this.subNodesBuilder.build();
        } else {
          // subNodes declares no default in the schema, so building without setting it relies on
          // defaultValue for a field that has none.
          record.subNodes = fieldSetFlags()[1] ? this.subNodes : (org.valnodex.test2.avro.SampleNode) defaultValue(fields()[1]);
        }
        return record;
      } catch (Exception e) {
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  //CHECKSTYLE:ON
  }

  /**
   * The writer and reader live in a holder class, so they are only built when serialization is
   * first used.
   */
  public static final class Lazy {

    public static final DatumWriter WRITER$ = new SpecificDatumWriter(SCHEMA$);
    public static final DatumReader READER$ = new SpecificDatumReader(SCHEMA$);

  }

  @Override
  public void writeExternal(final java.io.ObjectOutput out)
    throws java.io.IOException {
    // Java serialization is delegated to Avro binary encoding over the object stream.
    Lazy.WRITER$.write(this, SpecificData.getEncoder(out));
  }

  @Override
  public void readExternal(final java.io.ObjectInput in)
    throws java.io.IOException {
    // The record is decoded into this instance, which is passed to the reader as the object to
    // reuse.
    Lazy.READER$.read(this, SpecificData.getDecoder(in));
  }

}
