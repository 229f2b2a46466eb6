package org.valnodex.failsafe.avro;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.apache.avro.AvroRuntimeException;
import org.apache.avro.Schema;
import org.apache.avro.specific.AvroGenerated;
import org.apache.avro.specific.Beta;
import org.apache.avro.specific.SpecificRecordBase;

/**
 * A custom named retry rule, with an optional scripted retry predicate. It is written and read
 * inside RetryPolicy.
 */
@ParametersAreNonnullByDefault()
@AvroGenerated
@Beta
public class RetryRule extends SpecificRecordBase {

  private static final long serialVersionUID = -7265961337928804103L;
  /**
   * The record nested in RetryPolicy's schema: 0 is name, 1 is predicateSupplier.
   */
  public static final Schema SCHEMA$
          = RetryPolicy.SCHEMA$.getField("retryRules").schema().getElementType();

  private String name;
  @Nullable
  private ScriptedRetryPredicateSupplier predicateSupplier;

  public static Schema getClassSchema() {
    return SCHEMA$;
  }

  /**
   * Default constructor.
   */
  public RetryRule() {
  }

  /**
   * All-args constructor.
   * @param name The new value for name
   * @param predicateSupplier The new value for predicateSupplier
   */
  public RetryRule(final String name, @Nullable final ScriptedRetryPredicateSupplier predicateSupplier) {
    this.name = name;
    this.predicateSupplier = predicateSupplier;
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
        return name;
      case 1 :
        return predicateSupplier;
      default :
        throw new AvroRuntimeException("Bad index");
    }
  }

  // Used by DatumReader.  Applications should not call.
  @Override
  public void put(final int field$, final Object value$) {
    switch (field$) {
      case 0 :
        name = (String) value$;
        break;
      case 1 :
        predicateSupplier = (ScriptedRetryPredicateSupplier) value$;
        break;
      default :
        throw new AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'name' field.
   * the rule name
   * @return The value of the 'name' field.
   */
  @Nonnull()
  public String getName() {
    return name;
  }

  /**
   * Gets the value of the 'predicateSupplier' field.
   * the retry predicate implementation, if null,
   * implementation will be looked up via the ServiceLoader mechanism or equivalent
   * @return The value of the 'predicateSupplier' field.
   */
  @Nullable
  public ScriptedRetryPredicateSupplier getPredicateSupplier() {
    return predicateSupplier;
  }

}
