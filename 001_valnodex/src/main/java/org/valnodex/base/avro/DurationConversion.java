package org.valnodex.base.avro;

import java.time.Duration;

import javax.annotation.ParametersAreNonnullByDefault;

import org.apache.avro.Conversion;
import org.apache.avro.LogicalType;
import org.apache.avro.LogicalTypes;
import org.apache.avro.Schema;

/**
 * The "duration" logical type on a string schema, and its conversion between java.time.Duration and
 * the ISO-8601 text of Duration.toString and Duration.parse (for example PT0.001S). Both are
 * registered through META-INF/services, so schema parsing knows the type and SpecificData converts it.
 */
@ParametersAreNonnullByDefault
public final class DurationConversion extends Conversion<Duration>
        implements LogicalTypes.LogicalTypeFactory {

  private static final String NAME = "duration";

  private static final LogicalType DURATION = new LogicalType(NAME);

  @Override
  public LogicalType fromSchema(final Schema schema) {
    return DURATION;
  }

  @Override
  public String getTypeName() {
    return NAME;
  }

  @Override
  public Class<Duration> getConvertedType() {
    return Duration.class;
  }

  @Override
  public String getLogicalTypeName() {
    return NAME;
  }

  @Override
  public Duration fromCharSequence(final CharSequence value, final Schema schema, final LogicalType type) {
    return Duration.parse(value);
  }

  @Override
  public CharSequence toCharSequence(final Duration value, final Schema schema, final LogicalType type) {
    return value.toString();
  }
}
