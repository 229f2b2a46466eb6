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
 * Record holding the retry settings: a cap on suppressed exceptions, a list of error retry rules,
 * and backoff parameters keyed by response name. Instances are mutable, and the getters return the
 * stored list and map, so changes made through them show up in the record.
 */
@ParametersAreNonnullByDefault()
@AvroGenerated
@Beta
public class RetryPolicy extends SpecificRecordBase {

  private static final long serialVersionUID = 5317945116149402965L;
  /**
   * Field order in this schema fixes the indexes used by get, put and fields(): 0 is
   * maxSupressedExceptions, 1 is retryRules, 2 is response2RetryParams. Reordering or inserting
   * fields without updating those switches and the Builder puts values in the wrong slot. The
   * RetryRule, RetryParams and ScriptedRetryPredicateSupplier definitions nested here must match
   * those records' own schemas, or readers and writers will disagree on the encoding.
   */
  public static final Schema SCHEMA$ = new Schema.Parser().parse("{\"type\":\"record\",\"name\":\"RetryPolicy\",\""
          + "namespace\":\"org.valnodex.failsafe.avro\",\"doc\":\"a record to describe a retry policy\",\"fields\":[{\""
          + "name\":\"maxSupressedExceptions\",\"type\":\"int\",\"doc\":\"when retry fails,\\nthe resulting exception w"
          + "ill contain the previous failure exceptions in their suppression chain.\\nthis provides more insight into"
          + " what went wrong in a retryable operation.\",\"default\":20},{\"name\":\"retryRules\",\"type\":{\"type\""
          + ":\"array\",\"items\":{\"type\":\"record\",\"name\":\"RetryRule\",\"doc\":\"A custom named retry rule, "
          + "The entire retry predicate is expressed via native logic in your app.\\nCustom rules are registered via "
          + "the ServiceLoader mechanism.\",\"fields\":[{\"name\":\"name\",\"type\":{\"type\":\"string\",\"avro.java."
          + "string\":\"String\"},\"doc\":\"the rule name\"},{\"name\":\"predicateSupplier\",\"type\":[\"null\",{\"typ"
          + "e\":\"record\",\"name\":\"ScriptedRetryPredicateSupplier\",\"doc\":\"A scripted retry rule. To use when Re"
          + "sponseRetryRules is not flexible enough\",\"fields\":[{\"name\":\"targetLanguage\",\"type\":{\"type\":\""
          + "string\",\"avro.java.string\":\"String\"},\"doc\":\"The language of the system this script applies to\",\""
          + "default\":\"java\"},{\"name\":\"language\",\"type\":{\"type\":\"string\",\"avro.java.string\":\"String\""
          + "},\"doc\":\"The name of the script executor to lookup\",\"default\":\"zel\"},{\"name\":\"returnPredicateS"
          + "upplier\",\"type\":{\"type\":\"string\",\"avro.java.string\":\"String\"},\"doc\":\"the script which for "
          + "targetLanguage = java is a implementation of:\\n(long, long, Object value, Callable<Object>) -> RetryDeci"
          + "sion\",\"default\":\"\"},{\"name\":\"throwablePredicateSupplier\",\"type\":{\"type\":\"string\",\"avro.ja"
          + "va.string\":\"String\"},\"doc\":\" the script which for targetLanguage = java is a implementation of:\\n "
          + "(long, long, Throwable value, Callable<Object>) -> RetryDecision\",\"default\":\"\"}],\"sourceIdl\":\"exe"
          + "cution.avdl:47:52\",\"beta\":\"\",\"mvnId\":\"org.valnodex.avro:core-schema:1.0.9:1d\"}],\"doc\":\"the retry "
          + "predicate implementation, if null,\\nimplementation will be looked up via the ServiceLoader mechanism or "
          + "equivalent\",\"default\":null}],\"sourceIdl\":\"execution.avdl:74:52\",\"beta\":\"\",\"mvnId\":\"org.spf4"
          + "j.avro:core-schema:1.0.9:1e\"}},\"doc\":\"Error retry rules\",\"default\":[]},{\"name\":\"response2Retry"
          + "Params\",\"type\":{\"type\":\"map\",\"values\":{\"type\":\"record\",\"name\":\"RetryParams\",\"doc\":\"a"
          + " record to describe backoff parameters.\\nthe backoff algorythm is basically a tweakable fibonaccy backoff"
          + "\",\"fields\":[{\"name\":\"nrInitialImmediateRetries\",\"type\":\"int\",\"doc\":\"In case of a error is e"
          + "ncountered, this is the number of immediate initial retries.\\nthese retries are done without any delay. T"
          + "his is to leverage a existing selection algorithm\\n(like select a different destination host).\",\"defau"
          + "lt\":2},{\"name\":\"startDelay\",\"type\":{\"type\":\"string\",\"logicalType\":\"duration\"},\"doc\":\"ba"
          + "ckoff start delay. This is the first delay after the immediate retries are exhausted\",\"default\":\"PT0.0"
          + "01S\"},{\"name\":\"maxDelay\",\"type\":{\"type\":\"string\",\"logicalType\":\"duration\"},\"doc\":\"back"
          + "off max delay. This is the max delay that the fibonacci delay increase leads to\",\"default\":\"PT2S\"},{"
          + "\"name\":\"retryDelayJitter\",\"type\":\"double\",\"doc\":\"A Random jitter up to this factor will be appl"
          + "ied to the retry delay.\\nThis help with retries of contention errors. Use zero for no jitter\",\"default"
          + "\":0.3},{\"name\":\"maxNrRetries\",\"type\":\"int\",\"doc\":\"maximum number of retries\",\"default\":20},{"
          + "\"name\":\"maxTimeToRetryFactor\",\"type\":\"double\",\"doc\":\"maximum amount to retry relative to timeout"
          + "\",\"default\":1.0},{\"name\":\"maxTimeToRetry\",\"type\":[\"null\",{\"type\":\"string\",\"logicalType\":\""
          + "duration\"}],\"doc\":\"the maximum amount of time to retry, a null value implies that the max retry time "
          + "is the context deadline\",\"default\":null}],\"sourceIdl\":\"execution.avdl:7:52\",\"beta\":\"\",\"mvnId"
          + "\":\"org.valnodex.avro:core-schema:1.0.9:1b\"},\"avro.java.string\":\"String\"},\"doc\":\"response name 2 re"
          + "try params mappings\",\"default\":{}}],\"sourceIdl\":\"execution.avdl:85:52\",\"beta\":\"\",\"mvnId\":\"o"
          + "rg.valnodex.avro:core-schema:1.0.9:1f\"}");
  /**
   * The public constructors do not apply schema defaults. The no-arg one leaves 0 and two nulls,
   * and a writer rejects those nulls because the list and map are not nullable. Only Builder.build
   * fills in the defaults: 20, an empty list and an empty map.
   */
  private int maxSupressedExceptions;
  private java.util.List<RetryRule> retryRules;
  private java.util.Map<String, RetryParams> response2RetryParams;

  public static Schema getClassSchema() {
    return SCHEMA$;
  }

  /**
   * Default constructor.
   */
  public RetryPolicy() {
  }

  /**
   * All-args constructor.
   * @param maxSupressedExceptions The new value for maxSupressedExceptions
   * @param retryRules The new value for retryRules
   * @param response2RetryParams The new value for response2RetryParams
   */
  public RetryPolicy(final int maxSupressedExceptions, final java.util.List<RetryRule> retryRules,
          final java.util.Map<String, RetryParams> response2RetryParams) {
    // References are stored as given, with no copy and no null check.
    this.maxSupressedExceptions = maxSupressedExceptions;
    this.retryRules = retryRules;
    this.response2RetryParams = response2RetryParams;
  }

  @Override
  public Schema getSchema() {
    return SCHEMA$;
  }

  // Used by DatumWriter.  Applications should not call.
  @Override
  public Object get(final int field$) {
    // Returns the int boxed, as the generic Avro API requires. Any index outside 0..2 throws
    // AvroRuntimeException.
    switch (field$) {
      case 0 :
        return maxSupressedExceptions;
      case 1 :
        return retryRules;
      case 2 :
        return response2RetryParams;
      default :
        throw new AvroRuntimeException("Bad index");
    }
  }
  // Used by DatumReader.  Applications should not call.
  @Override
  @SuppressWarnings(value = "unchecked")
  public void put(final int field$, final Object value$) {
    // A null value for index 0 throws NullPointerException when unboxed, and a value of the wrong
    // type throws ClassCastException. The list and map casts are unchecked, so element types are
    // not verified here.
    switch (field$) {
      case 0 :
        maxSupressedExceptions = (Integer) value$;
        break;
      case 1 :
        retryRules = (java.util.List) value$;
        break;
      case 2 :
        response2RetryParams = (java.util.Map) value$;
        break;
      default :
        throw new AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'maxSupressedExceptions' field.
   * when retry fails,
   * the resulting exception will contain the previous failure exceptions in their suppression chain.
   * this provides more insight into what went wrong in a retryable operation.
   * @return The value of the 'maxSupressedExceptions' field.
   */
  @Nonnull()
  public int getMaxSupressedExceptions() {
    return maxSupressedExceptions;
  }

  /**
   * Gets the value of the 'retryRules' field.
   * Error retry rules
   * @return The value of the 'retryRules' field.
   */
  @Nonnull()
  public java.util.List<RetryRule> getRetryRules() {
    return retryRules;
  }

  /**
   * Gets the value of the 'response2RetryParams' field.
   * response name 2 retry params mappings
   * @return The value of the 'response2RetryParams' field.
   */
  @Nonnull()
  public java.util.Map<String, RetryParams> getResponse2RetryParams() {
    return response2RetryParams;
  }

  /**
   * Creates a new RetryPolicy RecordBuilder.
   * @return A new RetryPolicy RecordBuilder
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Creates a new RetryPolicy RecordBuilder by copying an existing Builder.
   * @param other The existing builder to copy.
   * @return A new RetryPolicy RecordBuilder
   */
  public static Builder newBuilder(final Builder other) {
    return new Builder(other);
  }

  /**
   * Creates a new RetryPolicy RecordBuilder by copying an existing RetryPolicy instance.
   * @param other The existing instance to copy.
   * @return A new RetryPolicy RecordBuilder
   */
  public static Builder newBuilder(final RetryPolicy other) {
    return new Builder(other);
  }

  /**
   * RecordBuilder for RetryPolicy instances.
   */
  public static class Builder extends SpecificRecordBuilderBase<RetryPolicy>
          implements RecordBuilder<RetryPolicy> {

    /**
     * build reads these only when the matching fieldSetFlags entry is set. Otherwise it uses the
     * schema default.
     */
    private int maxSupressedExceptions;
    private java.util.List<RetryRule> retryRules;
    private java.util.Map<String, RetryParams> response2RetryParams;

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
      // A value that fails isValidValue, such as a null list, is skipped, so build falls back to
      // the default for that field. Copied values are deep copies, so the new builder shares no
      // list or map with the source.
      if (isValidValue(fields()[0], other.maxSupressedExceptions)) {
        this.maxSupressedExceptions = data().
                deepCopy(fields()[0].schema(), other.maxSupressedExceptions);
        fieldSetFlags()[0] = other.fieldSetFlags()[0];
      }
      if (isValidValue(fields()[1], other.retryRules)) {
        this.retryRules = data().deepCopy(fields()[1].schema(), other.retryRules);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.response2RetryParams)) {
        this.response2RetryParams = data().
                deepCopy(fields()[2].schema(), other.response2RetryParams);
        fieldSetFlags()[2] = true;
      }
    }

    /**
     * Creates a Builder by copying an existing RetryPolicy instance
     * @param other The existing instance to copy.
     */
    private Builder(final RetryPolicy other) {
      super(SCHEMA$);
      // Works like the builder copy: each valid field is deep-copied and marked set, and skipped
      // fields take their schema default on build.
      if (isValidValue(fields()[0], other.maxSupressedExceptions)) {
        this.maxSupressedExceptions = data().
                deepCopy(fields()[0].schema(), other.maxSupressedExceptions);
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.retryRules)) {
        this.retryRules = data().deepCopy(fields()[1].schema(), other.retryRules);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.response2RetryParams)) {
        this.response2RetryParams = data().
                deepCopy(fields()[2].schema(), other.response2RetryParams);
        fieldSetFlags()[2] = true;
      }
    }

    /**
     * Gets the value of the 'maxSupressedExceptions' field.
     * when retry fails,
     * the resulting exception will contain the previous failure exceptions in their suppression chain.
     * this provides more insight into what went wrong in a retryable operation.
     * @return The value.
     */
    @Nonnull()
    public int getMaxSupressedExceptions() {
      return maxSupressedExceptions;
    }

    /**
     * Sets the value of the 'maxSupressedExceptions' field.
     * when retry fails,
     * the resulting exception will contain the previous failure exceptions in their suppression chain.
     * this provides more insight into what went wrong in a retryable operation.
     * @param value The value of 'maxSupressedExceptions'.
     * @return This builder.
     */
    public Builder setMaxSupressedExceptions(final int value) {
      // An int is never null, so this check cannot reject a value.
      validate(fields()[0], value);
      this.maxSupressedExceptions = value;
      fieldSetFlags()[0] = true;
      return this;
    }

    /**
     * Checks whether the 'maxSupressedExceptions' field has been set.
     * when retry fails,
     * the resulting exception will contain the previous failure exceptions in their suppression chain.
     * this provides more insight into what went wrong in a retryable operation.
     * @return True if the 'maxSupressedExceptions' field has been set, false otherwise.
     */
    public boolean hasMaxSupressedExceptions() {
      return fieldSetFlags()[0];
    }


    /**
     * Clears the value of the 'maxSupressedExceptions' field.
     * when retry fails,
     * the resulting exception will contain the previous failure exceptions in their suppression chain.
     * this provides more insight into what went wrong in a retryable operation.
     * @return This builder.
     */
    public Builder clearMaxSupressedExceptions() {
      // Only the flag is reset. The old number stays in the field, but build no longer reads it
      // and uses the default of 20.
      fieldSetFlags()[0] = false;
      return this;
    }

    /**
     * Gets the value of the 'retryRules' field.
     * Error retry rules
     * @return The value.
     */
    @Nonnull()
    public java.util.List<RetryRule> getRetryRules() {
      return retryRules;
    }

    /**
     * Sets the value of the 'retryRules' field.
     * Error retry rules
     * @param value The value of 'retryRules'.
     * @return This builder.
     */
    public Builder setRetryRules(final java.util.List<RetryRule> value) {
      // Rejects null because the schema type of this field is not nullable. The list is stored by
      // reference, so later changes to it reach any record built from this builder.
      validate(fields()[1], value);
      this.retryRules = value;
      fieldSetFlags()[1] = true;
      return this;
    }

    /**
     * Checks whether the 'retryRules' field has been set.
     * Error retry rules
     * @return True if the 'retryRules' field has been set, false otherwise.
     */
    public boolean hasRetryRules() {
      return fieldSetFlags()[1];
    }


    /**
     * Clears the value of the 'retryRules' field.
     * Error retry rules
     * @return This builder.
     */
    public Builder clearRetryRules() {
      // After clearing, build uses the empty-list default.
      retryRules = null;
      fieldSetFlags()[1] = false;
      return this;
    }

    /**
     * Gets the value of the 'response2RetryParams' field.
     * response name 2 retry params mappings
     * @return The value.
     */
    @Nonnull()
    public java.util.Map<String, RetryParams> getResponse2RetryParams() {
      return response2RetryParams;
    }

    /**
     * Sets the value of the 'response2RetryParams' field.
     * response name 2 retry params mappings
     * @param value The value of 'response2RetryParams'.
     * @return This builder.
     */
    public Builder setResponse2RetryParams(
            final java.util.Map<String, RetryParams> value) {
      // The same null rule as setRetryRules applies, and the map is stored by reference, not
      // copied.
      validate(fields()[2], value);
      this.response2RetryParams = value;
      fieldSetFlags()[2] = true;
      return this;
    }

    /**
     * Checks whether the 'response2RetryParams' field has been set.
     * response name 2 retry params mappings
     * @return True if the 'response2RetryParams' field has been set, false otherwise.
     */
    public boolean hasResponse2RetryParams() {
      return fieldSetFlags()[2];
    }


    /**
     * Clears the value of the 'response2RetryParams' field.
     * response name 2 retry params mappings
     * @return This builder.
     */
    public Builder clearResponse2RetryParams() {
      response2RetryParams = null;
      fieldSetFlags()[2] = false;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public RetryPolicy build() {
      // Any failure while computing a default is rethrown as AvroRuntimeException. Set values pass
      // to the record by reference, so two records built from one builder share the same list and
      // map.
      try {
        final RetryPolicy record = new RetryPolicy();
        record.maxSupressedExceptions = fieldSetFlags()[0]
                ? this.maxSupressedExceptions : (Integer) defaultValue(fields()[0]);
        record.retryRules = fieldSetFlags()[1]
                ? this.retryRules : (java.util.List<RetryRule>) defaultValue(fields()[1]);
        record.response2RetryParams = fieldSetFlags()[2]
                ? this.response2RetryParams : (java.util.Map<String, RetryParams>) defaultValue(fields()[2]);
        return record;
      } catch (Exception e) {
        throw new AvroRuntimeException(e);
      }
    }
  }

  /**
   * Holder class: the writer and reader are created on first use of Lazy, not when RetryPolicy is
   * loaded. They are then shared by all instances.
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
   * Java serialization of this record writes the Avro binary encoding under SCHEMA$, so the
   * reading side needs the same schema to decode it.
   */
  @Override
  public void writeExternal(final ObjectOutput out)
          throws java.io.IOException {
    Lazy.WRITER$.write(this, SpecificData.getEncoder(out));
  }

  /**
   * Decodes into this instance and overwrites each field through put.
   */
  @Override
  public void readExternal(final ObjectInput in)
          throws java.io.IOException {
    Lazy.READER$.read(this, SpecificData.getDecoder(in));
  }

}
