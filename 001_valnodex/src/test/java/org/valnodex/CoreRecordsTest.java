/*
 * Tests the generated Avro records in two ways. roundTrip sends a record through Java object
 * serialization and compares the copy with assertEquals, and other tests pin down builder defaults
 * and required fields. The helper encode writes one datum with an Avro DatumWriter, so that
 * hand-made bytes can be given to a reader: duration text that is not ISO-8601, and an enum symbol
 * the reader's schema lacks.
 */
package org.valnodex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.time.Duration;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.avro.AvroRuntimeException;
import org.apache.avro.Schema;
import org.apache.avro.generic.GenericData;
import org.apache.avro.generic.GenericDatumWriter;
import org.apache.avro.io.BinaryEncoder;
import org.apache.avro.io.DatumWriter;
import org.apache.avro.io.DecoderFactory;
import org.apache.avro.io.EncoderFactory;
import org.apache.avro.specific.SpecificDatumReader;
import org.apache.avro.specific.SpecificDatumWriter;
import org.junit.jupiter.api.Test;
import org.valnodex.base.avro.FileLocation;
import org.valnodex.base.avro.Instant;
import org.valnodex.failsafe.avro.RetryParams;
import org.valnodex.failsafe.avro.RetryPolicy;
import org.valnodex.failsafe.avro.RetryRule;
import org.valnodex.failsafe.avro.ScriptedRetryPredicateSupplier;
import org.valnodex.failsafe.avro.TimeoutRelativeHedgePolicy;
import org.valnodex.tsdb2.avro.Aggregation;
import org.valnodex.tsdb2.avro.DataBlock;
import org.valnodex.tsdb2.avro.DataRow;

class CoreRecordsTest {

  @SuppressWarnings("unchecked")
  static <T> T roundTrip(final T record) throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // The write sits in its own try, so the stream is closed, and therefore flushed, before
    // toByteArray takes the bytes. Reading before that could see a cut-off stream.
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
      out.writeObject(record);
    }
    try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
      return (T) in.readObject();
    }
  }

  @Test
  void fileLocationTakesDefaultsAndNeedsAFileName() throws Exception {
    FileLocation location = FileLocation.newBuilder().setFileName("Main.java").build();
    // Line and column default to -1, while building with no file name must throw, so fileName has
    // no default.
    assertEquals(-1, location.getLineNumber());
    assertEquals(-1, location.getColumnNumber());
    assertEquals(location, roundTrip(location));
    assertThrows(AvroRuntimeException.class, () -> FileLocation.newBuilder().build());
    // A builder copied from another builder keeps the fields already set there.
    assertEquals(location, FileLocation.newBuilder(FileLocation.newBuilder().setFileName("Main.java")).build());
  }

  @Test
  void instantReadsBack() throws Exception {
    Instant instant = Instant.newBuilder().setEpochSecond(1).setNano(500_000_000).build();
    assertEquals(instant, roundTrip(instant));
    // Nano is never set in the copied builder and the build is expected to throw, so nano has no
    // default.
    assertThrows(AvroRuntimeException.class, () -> Instant.newBuilder(Instant.newBuilder().setEpochSecond(1)).build());
  }

  @Test
  void scriptedSupplierTakesDefaults() throws Exception {
    ScriptedRetryPredicateSupplier supplier = ScriptedRetryPredicateSupplier.newBuilder().build();
    // An empty builder yields targetLanguage java, language zel and empty text for both predicate
    // suppliers.
    assertEquals(List.of("java", "zel", "", ""), List.of(supplier.getTargetLanguage(), supplier.getLanguage(),
            supplier.getReturnPredicateSupplier(), supplier.getThrowablePredicateSupplier()));
    assertEquals(supplier, roundTrip(supplier));
  }

  @Test
  void retryPolicyWithRulesReadsBack() throws Exception {
    RetryPolicy empty = RetryPolicy.newBuilder().build();
    assertEquals(20, empty.getMaxSupressedExceptions());
    // Copying an untouched builder must give the same record as building directly, defaults
    // included, and both collections default to empty rather than null.
    assertEquals(empty, RetryPolicy.newBuilder(RetryPolicy.newBuilder()).build());
    assertEquals(List.of(), empty.getRetryRules());
    assertEquals(Map.of(), empty.getResponse2RetryParams());
    ScriptedRetryPredicateSupplier supplier = ScriptedRetryPredicateSupplier.newBuilder()
            .setReturnPredicateSupplier("(a, b, v, c) -> null").build();
    RetryPolicy policy = RetryPolicy.newBuilder().setMaxSupressedExceptions(3)
            .setRetryRules(List.of(new RetryRule("scripted", supplier), new RetryRule("loaded", null))).build();
    assertEquals(policy, roundTrip(policy));
  }

  @Test
  void dataBlockWithRowsReadsBack() throws Exception {
    DataBlock block = DataBlock.newBuilder().setBaseTimestamp(1000)
            .setValues(List.of(new DataRow(25, 7L, List.of(1L, 2L)), new DataRow(50, 7L, List.of()))).build();
    assertEquals(block, roundTrip(block));
    assertEquals(List.of(), DataBlock.newBuilder().setBaseTimestamp(1000).build().getValues());
    // With no baseTimestamp the build throws, so that field must be set, whereas values falls back
    // to an empty list.
    assertThrows(AvroRuntimeException.class, () -> DataBlock.newBuilder(DataBlock.newBuilder()).build());
  }

  @Test
  void hedgePolicyDefaultsAndSetDelaysReadBack() throws Exception {
    TimeoutRelativeHedgePolicy defaulted = TimeoutRelativeHedgePolicy.newBuilder().setNrHedges(3).build();
    // Only nrHedges is set here, so both delays come out as Duration.ZERO and factor as 0.0. An
    // untouched builder instead yields nrHedges 1.
    assertEquals(new TimeoutRelativeHedgePolicy(Duration.ZERO, Duration.ZERO, 0.0, 3), defaulted);
    assertEquals(1, TimeoutRelativeHedgePolicy.newBuilder(TimeoutRelativeHedgePolicy.newBuilder()).build().getNrHedges());
    TimeoutRelativeHedgePolicy policy = TimeoutRelativeHedgePolicy.newBuilder()
            .setMinHedgeDelay(Duration.ofMillis(5)).setMaxHedgeDelay(Duration.ofSeconds(2)).setFactor(0.5).build();
    assertEquals(policy, roundTrip(policy));
  }

  @Test
  void retryParamsWithAndWithoutMaxTimeToRetryReadBack() throws Exception {
    // One entry has a null maxTimeToRetry and the other has 30 seconds, so the nullable duration
    // is covered both ways, alongside the converted startDelay and maxDelay.
    RetryPolicy policy = RetryPolicy.newBuilder().setResponse2RetryParams(Map.of(
            "timeout", new RetryParams(2, Duration.ofMillis(1), Duration.ofSeconds(2), 0.3, 20, 1.0, null),
            "busy", new RetryParams(0, Duration.ofMillis(10), Duration.ofMinutes(1), 0, 5, 2.0, Duration.ofSeconds(30))))
            .build();
    assertEquals(policy, roundTrip(policy));
  }

  @Test
  void durationTextThatIsNotIso8601FailsToRead() throws Exception {
    // A generic record is used because it holds the raw string "5 ms" in a duration field, which
    // the specific class, holding Duration values, could not carry.
    GenericData.Record written = new GenericData.Record(TimeoutRelativeHedgePolicy.SCHEMA$);
    written.put("minHedgeDelay", "5 ms");
    written.put("maxHedgeDelay", "PT1S");
    written.put("factor", 1.0);
    written.put("nrHedges", 1);
    byte[] bytes = encode(new GenericDatumWriter<>(TimeoutRelativeHedgePolicy.SCHEMA$), written);
    // The specific reader turns the text back into a Duration, and Duration.parse rejects "5 ms"
    // with DateTimeParseException.
    assertThrows(DateTimeParseException.class, () -> TimeoutRelativeHedgePolicy.Lazy.READER$.read(null,
            DecoderFactory.get().binaryDecoder(bytes, null)));
  }

  @Test
  void aggregationReadsAsEnumConstantAndUnknownSymbolAsDefault() throws Exception {
    Schema schema = Aggregation.getClassSchema();
    byte[] max = encode(new SpecificDatumWriter<>(schema), Aggregation.MAX);
    assertSame(Aggregation.MAX, new SpecificDatumReader<>(schema).read(null, DecoderFactory.get().binaryDecoder(max, null)));
    List<String> symbols = new ArrayList<>(schema.getEnumSymbols());
    symbols.add("AVG");
    // The writer schema copies Aggregation's name, namespace and symbols and appends AVG, which
    // the reader's schema does not know.
    Schema writer = Schema.createEnum(schema.getName(), null, schema.getNamespace(), symbols);
    byte[] avg = encode(new GenericDatumWriter<>(writer), new GenericData.EnumSymbol(writer, "AVG"));
    // Under Avro schema resolution, a writer symbol missing from the reader maps to the reader
    // enum's default, which this test expects to be UNKNOWN.
    assertSame(Aggregation.UNKNOWN,
            new SpecificDatumReader<>(writer, schema).read(null, DecoderFactory.get().binaryDecoder(avg, null)));
  }

  static <T> byte[] encode(final DatumWriter<T> writer, final T datum) throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    BinaryEncoder encoder = EncoderFactory.get().binaryEncoder(bytes, null);
    writer.write(datum, encoder);
    // The binary encoder buffers its output, so without flush the array could be empty or short.
    encoder.flush();
    return bytes.toByteArray();
  }
}
