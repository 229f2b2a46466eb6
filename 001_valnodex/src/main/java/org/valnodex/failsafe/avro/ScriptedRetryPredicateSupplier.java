package org.valnodex.failsafe.avro;

import java.io.ObjectInput;
import java.io.ObjectOutput;

import javax.annotation.Nonnull;
import javax.annotation.ParametersAreNonnullByDefault;

import org.apache.avro.AvroRuntimeException;
import org.apache.avro.Schema;
import org.apache.avro.data.RecordBuilder;
import org.apache.avro.io.DatumReader;
import org.apache.avro.io.DatumWriter;
import org.apache.avro.specific.AvroGenerated;
import org.apache.avro.specific.Beta;
import org.apache.avro.specific.SpecificData;
import org.apache.avro.specific.SpecificDatumReader;
import org.apache.avro.specific.SpecificDatumWriter;
import org.apache.avro.specific.SpecificRecordBase;
import org.apache.avro.specific.SpecificRecordBuilderBase;

/**
 * Record describing a scripted retry predicate: the language of the target system, the name of the
 * script executor, and two script sources. One script handles returned values and the other
 * handles thrown exceptions. None of the four string fields is nullable.
 */
@ParametersAreNonnullByDefault()
@AvroGenerated
@Beta
public class ScriptedRetryPredicateSupplier extends SpecificRecordBase {

  private static final long serialVersionUID = -6847735734258244895L;
  /**
   * Field order fixes the indexes used by get, put and the Builder: 0 is targetLanguage, 1 is
   * language, 2 is returnPredicateSupplier, 3 is throwablePredicateSupplier. The same record
   * definition is nested in RetryPolicy's schema, so a change here must be mirrored there. The
   * avro.java.string property makes strings decode as java.lang.String rather than Utf8, and the
   * String casts in put depend on that.
   */
  public static final Schema SCHEMA$ = new Schema.Parser().parse("{\"type\":\"record\",\"name\":\"ScriptedRetryPred"
          + "icateSupplier\",\"namespace\":\"org.valnodex.failsafe.avro\",\"doc\":\"A scripted retry rule. To use when R"
          + "esponseRetryRules is not flexible enough\",\"fields\":[{\"name\":\"targetLanguage\",\"type\":{\"type\""
          + ":\"string\",\"avro.java.string\":\"String\"},\"doc\":\"The language of the system this script applies t"
          + "o\",\"default\":\"java\"},{\"name\":\"language\",\"type\":{\"type\":\"string\",\"avro.java.string\":\""
          + "String\"},\"doc\":\"The name of the script executor to lookup\",\"default\":\"zel\"},{\"name\":\"return"
          + "PredicateSupplier\",\"type\":{\"type\":\"string\",\"avro.java.string\":\"String\"},\"doc\":\"the scrip"
          + "t which for targetLanguage = java is a implementation of:\\n(long, long, Object value, Callable<Object>)"
          + " -> RetryDecision\",\"default\":\"\"},{\"name\":\"throwablePredicateSupplier\",\"type\":{\"type\":\"str"
          + "ing\",\"avro.java.string\":\"String\"},\"doc\":\" the script which for targetLanguage = java is a implem"
          + "entation of:\\n (long, long, Throwable value, Callable<Object>) -> RetryDecision\",\"default\":\"\"}],"
          + "\"sourceIdl\":\"execution.avdl:47:52\",\"beta\":\"\",\"mvnId\":\"org.spf4j.avro:core-schema:1.0.9:1d\"}"
          + "");
  /**
   * The public constructors skip schema defaults. The no-arg one leaves all four fields null, and
   * a writer rejects that. Only Builder.build supplies the defaults, such as "java" for
   * targetLanguage and "zel" for language.
   */
  private String targetLanguage;
  private String language;
  private String returnPredicateSupplier;
  private String throwablePredicateSupplier;

  public static Schema getClassSchema() {
    return SCHEMA$;
  }

  /**
   * Default constructor.
   */
  public ScriptedRetryPredicateSupplier() {
  }

  /**
   * All-args constructor.
   * @param targetLanguage The new value for targetLanguage
   * @param language The new value for language
   * @param returnPredicateSupplier The new value for returnPredicateSupplier
   * @param throwablePredicateSupplier The new value for throwablePredicateSupplier
   */
  public ScriptedRetryPredicateSupplier(final String targetLanguage, final String language,
          final String returnPredicateSupplier, final String throwablePredicateSupplier) {
    // Values are stored as given, with no null check.
    this.targetLanguage = targetLanguage;
    this.language = language;
    this.returnPredicateSupplier = returnPredicateSupplier;
    this.throwablePredicateSupplier = throwablePredicateSupplier;
  }

  @Override
  public Schema getSchema() {
    return SCHEMA$;
  }

  // Used by DatumWriter.  Applications should not call.
  @Override
  public Object get(final int field$) {
    // Any index outside 0..3 throws AvroRuntimeException.
    switch (field$) {
      case 0 :
        return targetLanguage;
      case 1 :
        return language;
      case 2 :
        return returnPredicateSupplier;
      case 3 :
        return throwablePredicateSupplier;
      default :
        throw new AvroRuntimeException("Bad index");
    }
  }
  // Used by DatumReader.  Applications should not call.
  @Override
  @SuppressWarnings(value = "unchecked")
  public void put(final int field$, final Object value$) {
    // A value that is not a String, such as an Avro Utf8, throws ClassCastException. A null is
    // accepted here but fails later when the record is written.
    switch (field$) {
      case 0 :
        targetLanguage = (String) value$;
        break;
      case 1 :
        language = (String) value$;
        break;
      case 2 :
        returnPredicateSupplier = (String) value$;
        break;
      case 3 :
        throwablePredicateSupplier = (String) value$;
        break;
      default :
        throw new AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'targetLanguage' field.
   * The language of the system this script applies to
   * @return The value of the 'targetLanguage' field.
   */
  @Nonnull()
  public String getTargetLanguage() {
    return targetLanguage;
  }

  /**
   * Gets the value of the 'language' field.
   * The name of the script executor to lookup
   * @return The value of the 'language' field.
   */
  @Nonnull()
  public String getLanguage() {
    return language;
  }

  /**
   * Gets the value of the 'returnPredicateSupplier' field.
   * the script which for targetLanguage = java is a implementation of:
   * (long, long, Object value, Callable<Object>) -> RetryDecision
   * @return The value of the 'returnPredicateSupplier' field.
   */
  @Nonnull()
  public String getReturnPredicateSupplier() {
    return returnPredicateSupplier;
  }

  /**
   * Gets the value of the 'throwablePredicateSupplier' field.
   *  the script which for targetLanguage = java is a implementation of:
   *  (long, long, Throwable value, Callable<Object>) -> RetryDecision
   * @return The value of the 'throwablePredicateSupplier' field.
   */
  @Nonnull()
  public String getThrowablePredicateSupplier() {
    return throwablePredicateSupplier;
  }

  /**
   * Creates a new ScriptedRetryPredicateSupplier RecordBuilder.
   * @return A new ScriptedRetryPredicateSupplier RecordBuilder
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Creates a new ScriptedRetryPredicateSupplier RecordBuilder by copying an existing Builder.
   * @param other The existing builder to copy.
   * @return A new ScriptedRetryPredicateSupplier RecordBuilder
   */
  public static Builder newBuilder(final Builder other) {
    return new Builder(other);
  }

  /**
   * Creates a new ScriptedRetryPredicateSupplier RecordBuilder by copying an existing ScriptedRetryPredicateSupplier
   * instance.
   * @param other The existing instance to copy.
   * @return A new ScriptedRetryPredicateSupplier RecordBuilder
   */
  public static Builder newBuilder(final ScriptedRetryPredicateSupplier other) {
    return new Builder(other);
  }

  /**
   * RecordBuilder for ScriptedRetryPredicateSupplier instances.
   */
  public static class Builder extends SpecificRecordBuilderBase<ScriptedRetryPredicateSupplier>
          implements RecordBuilder<ScriptedRetryPredicateSupplier> {

    /**
     * build reads each of these only when its flag is set. Otherwise it uses the schema default.
     */
    private String targetLanguage;
    private String language;
    private String returnPredicateSupplier;
    private String throwablePredicateSupplier;

    /**
     * Creates a new Builder
     */
    private Builder() {
      super(SCHEMA$);
    }

    /**
     * Creates a Builder by copying an existing Builder.
     * @param other The existing Builder to copy.
     */
    private Builder(final Builder other) {
      super(other);
      // Fields that fail isValidValue, such as nulls, are skipped, so build falls back to their
      // defaults. Each valid field is copied and marked set.
      if (isValidValue(fields()[0], other.targetLanguage)) {
        this.targetLanguage = data().
                deepCopy(fields()[0].schema(), other.targetLanguage);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.language)) {
        this.language = data().deepCopy(fields()[1].schema(), other.language);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.returnPredicateSupplier)) {
        this.returnPredicateSupplier = data().
                deepCopy(fields()[2].schema(), other.returnPredicateSupplier);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.throwablePredicateSupplier)) {
        this.throwablePredicateSupplier = data().
                deepCopy(fields()[3].schema(), other.throwablePredicateSupplier);
        fieldSetFlags()[3] = true;
      }
    }

    /**
     * Creates a Builder by copying an existing ScriptedRetryPredicateSupplier instance
     * @param other The existing instance to copy.
     */
    private Builder(final ScriptedRetryPredicateSupplier other) {
      super(SCHEMA$);
      // Works like the builder copy: only valid fields are copied and flagged, and the rest take
      // their schema default on build.
      if (isValidValue(fields()[0], other.targetLanguage)) {
        this.targetLanguage = data().
                deepCopy(fields()[0].schema(), other.targetLanguage);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.language)) {
        this.language = data().deepCopy(fields()[1].schema(), other.language);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.returnPredicateSupplier)) {
        this.returnPredicateSupplier = data().
                deepCopy(fields()[2].schema(), other.returnPredicateSupplier);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.throwablePredicateSupplier)) {
        this.throwablePredicateSupplier = data().
                deepCopy(fields()[3].schema(), other.throwablePredicateSupplier);
        fieldSetFlags()[3] = true;
      }
    }

    /**
     * Gets the value of the 'targetLanguage' field.
     * The language of the system this script applies to
     * @return The value.
     */
    @Nonnull()
    public String getTargetLanguage() {
      return targetLanguage;
    }

    /**
     * Sets the value of the 'targetLanguage' field.
     * The language of the system this script applies to
     * @param value The value of 'targetLanguage'.
     * @return This builder.
     */
    public Builder setTargetLanguage(final String value) {
      // validate throws AvroRuntimeException for null, because no field of this record is
      // nullable. The same rule applies to the other three setters.
      validate(fields()[0], value);
      this.targetLanguage = value;
      fieldSetFlags()[0] = true;
      return this;
    }

    /**
     * Checks whether the 'targetLanguage' field has been set.
     * The language of the system this script applies to
     * @return True if the 'targetLanguage' field has been set, false otherwise.
     */
    public boolean hasTargetLanguage() {
      return fieldSetFlags()[0];
    }


    /**
     * Clears the value of the 'targetLanguage' field.
     * The language of the system this script applies to
     * @return This builder.
     */
    public Builder clearTargetLanguage() {
      // Clearing nulls both the value and the flag, so build uses the schema default again. The
      // other clear methods behave the same way.
      targetLanguage = null;
      fieldSetFlags()[0] = false;
      return this;
    }

    /**
     * Gets the value of the 'language' field.
     * The name of the script executor to lookup
     * @return The value.
     */
    @Nonnull()
    public String getLanguage() {
      return language;
    }

    /**
     * Sets the value of the 'language' field.
     * The name of the script executor to lookup
     * @param value The value of 'language'.
     * @return This builder.
     */
    public Builder setLanguage(final String value) {
      validate(fields()[1], value);
      this.language = value;
      fieldSetFlags()[1] = true;
      return this;
    }

    /**
     * Checks whether the 'language' field has been set.
     * The name of the script executor to lookup
     * @return True if the 'language' field has been set, false otherwise.
     */
    public boolean hasLanguage() {
      return fieldSetFlags()[1];
    }


    /**
     * Clears the value of the 'language' field.
     * The name of the script executor to lookup
     * @return This builder.
     */
    public Builder clearLanguage() {
      language = null;
      fieldSetFlags()[1] = false;
      return this;
    }

    /**
     * Gets the value of the 'returnPredicateSupplier' field.
     * the script which for targetLanguage = java is a implementation of:
     * (long, long, Object value, Callable<Object>) -> RetryDecision
     * @return The value.
     */
    @Nonnull()
    public String getReturnPredicateSupplier() {
      return returnPredicateSupplier;
    }

    /**
     * Sets the value of the 'returnPredicateSupplier' field.
     * the script which for targetLanguage = java is a implementation of:
     * (long, long, Object value, Callable<Object>) -> RetryDecision
     * @param value The value of 'returnPredicateSupplier'.
     * @return This builder.
     */
    public Builder setReturnPredicateSupplier(final String value) {
      validate(fields()[2], value);
      this.returnPredicateSupplier = value;
      fieldSetFlags()[2] = true;
      return this;
    }

    /**
     * Checks whether the 'returnPredicateSupplier' field has been set.
     * the script which for targetLanguage = java is a implementation of:
     * (long, long, Object value, Callable<Object>) -> RetryDecision
     * @return True if the 'returnPredicateSupplier' field has been set, false otherwise.
     */
    public boolean hasReturnPredicateSupplier() {
      return fieldSetFlags()[2];
    }


    /**
     * Clears the value of the 'returnPredicateSupplier' field.
     * the script which for targetLanguage = java is a implementation of:
     * (long, long, Object value, Callable<Object>) -> RetryDecision
     * @return This builder.
     */
    public Builder clearReturnPredicateSupplier() {
      returnPredicateSupplier = null;
      fieldSetFlags()[2] = false;
      return this;
    }

    /**
     * Gets the value of the 'throwablePredicateSupplier' field.
     *  the script which for targetLanguage = java is a implementation of:
     *  (long, long, Throwable value, Callable<Object>) -> RetryDecision
     * @return The value.
     */
    @Nonnull()
    public String getThrowablePredicateSupplier() {
      return throwablePredicateSupplier;
    }

    /**
     * Sets the value of the 'throwablePredicateSupplier' field.
     *  the script which for targetLanguage = java is a implementation of:
     *  (long, long, Throwable value, Callable<Object>) -> RetryDecision
     * @param value The value of 'throwablePredicateSupplier'.
     * @return This builder.
     */
    public Builder setThrowablePredicateSupplier(final String value) {
      validate(fields()[3], value);
      this.throwablePredicateSupplier = value;
      fieldSetFlags()[3] = true;
      return this;
    }

    /**
     * Checks whether the 'throwablePredicateSupplier' field has been set.
     *  the script which for targetLanguage = java is a implementation of:
     *  (long, long, Throwable value, Callable<Object>) -> RetryDecision
     * @return True if the 'throwablePredicateSupplier' field has been set, false otherwise.
     */
    public boolean hasThrowablePredicateSupplier() {
      return fieldSetFlags()[3];
    }


    /**
     * Clears the value of the 'throwablePredicateSupplier' field.
     *  the script which for targetLanguage = java is a implementation of:
     *  (long, long, Throwable value, Callable<Object>) -> RetryDecision
     * @return This builder.
     */
    public Builder clearThrowablePredicateSupplier() {
      throwablePredicateSupplier = null;
      fieldSetFlags()[3] = false;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ScriptedRetryPredicateSupplier build() {
      // Failures while reading a default are rethrown as AvroRuntimeException. Strings are
      // immutable, so a record sharing them with its builder cannot see later builder changes.
      try {
        final ScriptedRetryPredicateSupplier record = new ScriptedRetryPredicateSupplier();
        record.targetLanguage = fieldSetFlags()[0]
                ? this.targetLanguage : (String) defaultValue(fields()[0]);
        record.language = fieldSetFlags()[1]
                ? this.language : (String) defaultValue(fields()[1]);
        record.returnPredicateSupplier = fieldSetFlags()[2]
                ? this.returnPredicateSupplier : (String) defaultValue(fields()[2]);
        record.throwablePredicateSupplier = fieldSetFlags()[3]
                ? this.throwablePredicateSupplier : (String) defaultValue(fields()[3]);
        return record;
      } catch (Exception e) {
        throw new AvroRuntimeException(e);
      }
    }
  }

  /**
   * The writer and reader are created on first use of Lazy rather than when this class loads. They
   * are then shared by every instance.
   */
  public static final class Lazy {

    @SuppressWarnings("unchecked")
    public static final DatumWriter WRITER$
            = new SpecificDatumWriter(SCHEMA$);

    @SuppressWarnings("unchecked")
    public static final DatumReader READER$
            = new SpecificDatumReader(SCHEMA$);
  }

  /**
   * Writes the Avro binary encoding of all four fields under SCHEMA$, and a null field makes the
   * write fail. readExternal must decode with the same schema.
   */
  @Override
  public void writeExternal(final ObjectOutput out)
          throws java.io.IOException {
    Lazy.WRITER$.write(this, SpecificData.getEncoder(out));
  }

  /**
   * Decodes into this instance and replaces each field through put.
   */
  @Override
  public void readExternal(final ObjectInput in)
          throws java.io.IOException {
    Lazy.READER$.read(this, SpecificData.getDecoder(in));
  }

}
