package org.valnodex.failsafe.avro;

import java.time.Duration;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.apache.avro.AvroRuntimeException;
import org.apache.avro.Conversion;
import org.apache.avro.Schema;
import org.apache.avro.specific.AvroGenerated;
import org.apache.avro.specific.Beta;
import org.apache.avro.specific.SpecificRecordBase;
import org.valnodex.base.avro.DurationConversion;

/**
 * a record to describe backoff parameters.
 * the backoff algorythm is basically a tweakable fibonaccy backoff.
 * It is written and read inside RetryPolicy.
 */
@ParametersAreNonnullByDefault()
@AvroGenerated
@Beta
public class RetryParams extends SpecificRecordBase {

  private static final long serialVersionUID = 8875026251437269653L;
  /**
   * The map value record nested in RetryPolicy's schema. Its field order fixes the indexes used by
   * get and put: 0 nrInitialImmediateRetries, 1 startDelay, 2 maxDelay, 3 retryDelayJitter,
   * 4 maxNrRetries, 5 maxTimeToRetryFactor, 6 maxTimeToRetry.
   */
  public static final Schema SCHEMA$
          = RetryPolicy.SCHEMA$.getField("response2RetryParams").schema().getValueType();

  private int nrInitialImmediateRetries;
  private Duration startDelay;
  private Duration maxDelay;
  private double retryDelayJitter;
  private int maxNrRetries;
  private double maxTimeToRetryFactor;
  @Nullable
  private Duration maxTimeToRetry;

  public static Schema getClassSchema() {
    return SCHEMA$;
  }

  /**
   * Default constructor.
   */
  public RetryParams() {
  }

  /**
   * All-args constructor.
   * @param nrInitialImmediateRetries The new value for nrInitialImmediateRetries
   * @param startDelay The new value for startDelay
   * @param maxDelay The new value for maxDelay
   * @param retryDelayJitter The new value for retryDelayJitter
   * @param maxNrRetries The new value for maxNrRetries
   * @param maxTimeToRetryFactor The new value for maxTimeToRetryFactor
   * @param maxTimeToRetry The new value for maxTimeToRetry
   */
  public RetryParams(final int nrInitialImmediateRetries, final Duration startDelay,
          final Duration maxDelay, final double retryDelayJitter, final int maxNrRetries,
          final double maxTimeToRetryFactor, @Nullable final Duration maxTimeToRetry) {
    this.nrInitialImmediateRetries = nrInitialImmediateRetries;
    this.startDelay = startDelay;
    this.maxDelay = maxDelay;
    this.retryDelayJitter = retryDelayJitter;
    this.maxNrRetries = maxNrRetries;
    this.maxTimeToRetryFactor = maxTimeToRetryFactor;
    this.maxTimeToRetry = maxTimeToRetry;
  }

  @Override
  public Schema getSchema() {
    return SCHEMA$;
  }

  // Used by DatumWriter.  Applications should not call.
  @Override
  public Object get(final int field$) {
    switch (field$) {
      case 0 :
        return nrInitialImmediateRetries;
      case 1 :
        return startDelay;
      case 2 :
        return maxDelay;
      case 3 :
        return retryDelayJitter;
      case 4 :
        return maxNrRetries;
      case 5 :
        return maxTimeToRetryFactor;
      case 6 :
        return maxTimeToRetry;
      default :
        throw new AvroRuntimeException("Bad index");
    }
  }

  // Used by DatumReader.  Applications should not call.
  @Override
  public void put(final int field$, final Object value$) {
    switch (field$) {
      case 0 :
        nrInitialImmediateRetries = (Integer) value$;
        break;
      case 1 :
        startDelay = (Duration) value$;
        break;
      case 2 :
        maxDelay = (Duration) value$;
        break;
      case 3 :
        retryDelayJitter = (Double) value$;
        break;
      case 4 :
        maxNrRetries = (Integer) value$;
        break;
      case 5 :
        maxTimeToRetryFactor = (Double) value$;
        break;
      case 6 :
        maxTimeToRetry = (Duration) value$;
        break;
      default :
        throw new AvroRuntimeException("Bad index");
    }
  }

  private static final Conversion<?>[] CONVERSIONS = new Conversion<?>[] {
    null, new DurationConversion(), new DurationConversion(), null, null, null, null
  };

  // Used by SpecificDatumWriter and SpecificDatumReader: startDelay and maxDelay go through the
  // duration conversion; the nullable maxTimeToRetry is converted by SpecificData itself.
  @Override
  public Conversion<?> getConversion(final int field) {
    return CONVERSIONS[field];
  }

  /**
   * Gets the value of the 'nrInitialImmediateRetries' field.
   * In case of a error is encountered, this is the number of immediate initial retries.
   * @return The value of the 'nrInitialImmediateRetries' field.
   */
  @Nonnull()
  public int getNrInitialImmediateRetries() {
    return nrInitialImmediateRetries;
  }

  /**
   * Gets the value of the 'startDelay' field.
   * backoff start delay. This is the first delay after the immediate retries are exhausted
   * @return The value of the 'startDelay' field.
   */
  @Nonnull()
  public Duration getStartDelay() {
    return startDelay;
  }

  /**
   * Gets the value of the 'maxDelay' field.
   * backoff max delay. This is the max delay that the fibonacci delay increase leads to
   * @return The value of the 'maxDelay' field.
   */
  @Nonnull()
  public Duration getMaxDelay() {
    return maxDelay;
  }

  /**
   * Gets the value of the 'retryDelayJitter' field.
   * A Random jitter up to this factor will be applied to the retry delay.
   * @return The value of the 'retryDelayJitter' field.
   */
  @Nonnull()
  public double getRetryDelayJitter() {
    return retryDelayJitter;
  }

  /**
   * Gets the value of the 'maxNrRetries' field.
   * maximum number of retries
   * @return The value of the 'maxNrRetries' field.
   */
  @Nonnull()
  public int getMaxNrRetries() {
    return maxNrRetries;
  }

  /**
   * Gets the value of the 'maxTimeToRetryFactor' field.
   * maximum amount to retry relative to timeout
   * @return The value of the 'maxTimeToRetryFactor' field.
   */
  @Nonnull()
  public double getMaxTimeToRetryFactor() {
    return maxTimeToRetryFactor;
  }

  /**
   * Gets the value of the 'maxTimeToRetry' field.
   * the maximum amount of time to retry, a null value implies that the max retry time is the
   * context deadline
   * @return The value of the 'maxTimeToRetry' field.
   */
  @Nullable
  public Duration getMaxTimeToRetry() {
    return maxTimeToRetry;
  }

}
