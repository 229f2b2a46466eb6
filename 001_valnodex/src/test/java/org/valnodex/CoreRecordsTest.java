package org.valnodex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import java.util.Map;

import org.apache.avro.AvroRuntimeException;
import org.junit.jupiter.api.Test;
import org.valnodex.base.avro.FileLocation;
import org.valnodex.base.avro.Instant;
import org.valnodex.failsafe.avro.RetryPolicy;
import org.valnodex.failsafe.avro.RetryRule;
import org.valnodex.failsafe.avro.ScriptedRetryPredicateSupplier;
import org.valnodex.tsdb2.avro.DataBlock;
import org.valnodex.tsdb2.avro.DataRow;

class CoreRecordsTest {

  @SuppressWarnings("unchecked")
  static <T> T roundTrip(final T record) throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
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
    assertEquals(-1, location.getLineNumber());
    assertEquals(-1, location.getColumnNumber());
    assertEquals(location, roundTrip(location));
    assertThrows(AvroRuntimeException.class, () -> FileLocation.newBuilder().build());
  }

  @Test
  void instantReadsBack() throws Exception {
    Instant instant = Instant.newBuilder().setEpochSecond(1).setNano(500_000_000).build();
    assertEquals(instant, roundTrip(instant));
  }

  @Test
  void scriptedSupplierTakesDefaults() throws Exception {
    ScriptedRetryPredicateSupplier supplier = ScriptedRetryPredicateSupplier.newBuilder().build();
    assertEquals(List.of("java", "zel", "", ""), List.of(supplier.getTargetLanguage(), supplier.getLanguage(),
            supplier.getReturnPredicateSupplier(), supplier.getThrowablePredicateSupplier()));
    assertEquals(supplier, roundTrip(supplier));
  }

  @Test
  void retryPolicyWithRulesReadsBack() throws Exception {
    RetryPolicy empty = RetryPolicy.newBuilder().build();
    assertEquals(20, empty.getMaxSupressedExceptions());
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
  }
}
