/*
 * Demonstrates four records: a retry policy, a hedge policy, a data block and a two-node chain.
 * Each is built, copied through Java serialization by readBack and printed.
 */
package org.valnodex.example;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.valnodex.failsafe.avro.RetryParams;
import org.valnodex.failsafe.avro.RetryPolicy;
import org.valnodex.failsafe.avro.RetryRule;
import org.valnodex.failsafe.avro.ScriptedRetryPredicateSupplier;
import org.valnodex.failsafe.avro.TimeoutRelativeHedgePolicy;
import org.valnodex.test2.avro.SampleNode;
import org.valnodex.tsdb2.avro.DataBlock;
import org.valnodex.tsdb2.avro.DataRow;

/**
 * Builds a few records, writes each with Java serialization, reads it back and prints the copy.
 */
public final class Example {

  private Example() {
  }

  public static void main(final String[] args) throws IOException, ClassNotFoundException {
    RetryPolicy retryPolicy = RetryPolicy.newBuilder()
            .setRetryRules(List.of(new RetryRule("scripted", ScriptedRetryPredicateSupplier.newBuilder().build())))
            .setResponse2RetryParams(Map.of("timeout",
                    new RetryParams(2, Duration.ofMillis(1), Duration.ofSeconds(2), 0.3, 20, 1.0, null)))
            .build();
    TimeoutRelativeHedgePolicy hedgePolicy = TimeoutRelativeHedgePolicy.newBuilder()
            .setMinHedgeDelay(Duration.ofMillis(5)).setMaxHedgeDelay(Duration.ofMillis(50)).setNrHedges(2).build();
    // Both rows point at tableDefId 1 and carry timestamps 0 and 25 relative to the block's base
    // timestamp.
    DataBlock block = DataBlock.newBuilder().setBaseTimestamp(1_700_000_000_000L)
            .setValues(List.of(new DataRow(0, 1L, List.of(10L, 20L)), new DataRow(25, 1L, List.of(11L, 21L))))
            .build();
    SampleNode chain = new SampleNode(1, new SampleNode(2, null));
    // Each record is printed after the round trip, so the output shows what was read back rather
    // than the object built above.
    for (Object record : List.of(retryPolicy, hedgePolicy, block, chain)) {
      System.out.println(readBack(record));
    }
  }

  private static Object readBack(final Object record) throws IOException, ClassNotFoundException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // The output stream is closed before its bytes are taken, which flushes the serialized object.
    // The ObjectInputStream then recreates it, and main prints that copy's toString.
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
      out.writeObject(record);
    }
    try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
      return in.readObject();
    }
  }
}
