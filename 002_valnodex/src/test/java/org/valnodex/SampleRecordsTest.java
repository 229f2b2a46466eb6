/*
 * Round-trips two sample records. Method goes both through Java serialization and straight through
 * its lazily held writer and reader. SampleNode, which nests itself through subNodes, is built
 * with nested builders.
 */
package org.valnodex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.apache.avro.AvroRuntimeException;
import org.apache.avro.io.BinaryEncoder;
import org.apache.avro.io.DecoderFactory;
import org.apache.avro.io.EncoderFactory;
import org.junit.jupiter.api.Test;
import org.valnodex.test.avro.Method;
import org.valnodex.test2.avro.SampleNode;

class SampleRecordsTest {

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
  void methodReadsBack() throws Exception {
    Method method = Method.newBuilder().setDeclaringClass("java.lang.String").setMethodName("length").build();
    assertEquals(method, roundTrip(method));
  }

  @Test
  void methodReadsBackWithoutReuseObject() throws Exception {
    Method method = new Method("java.util.List", "size");
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    BinaryEncoder encoder = EncoderFactory.get().binaryEncoder(bytes, null);
    // The writer and reader come straight from Method.Lazy, and read gets null as the reuse
    // object, so it must create a fresh Method.
    Method.Lazy.WRITER$.write(method, encoder);
    encoder.flush();
    assertEquals(method, Method.Lazy.READER$.read(null, DecoderFactory.get().binaryDecoder(bytes.toByteArray(), null)));
  }

  @Test
  void sampleNodeChainReadsBack() throws Exception {
    SampleNode.Builder first = SampleNode.newBuilder().setCount(1);
    // Each getSubNodesBuilder call opens the next level's builder, so this makes a chain with
    // counts 1, 2 and 3. The last level ends the chain by setting subNodes to null.
    first.getSubNodesBuilder().setCount(2).getSubNodesBuilder().setCount(3).setSubNodes(null);
    SampleNode chain = first.build();
    assertEquals(chain, roundTrip(chain));
    SampleNode.Builder grown = SampleNode.newBuilder(new SampleNode(3, null));
    // The starting record's subNodes is null, yet getSubNodesBuilder still gives a builder and
    // build uses it, so count 4 ends up nested under 3.
    grown.getSubNodesBuilder().setCount(4).setSubNodes(null);
    assertEquals(new SampleNode(3, new SampleNode(4, null)), grown.build());
    // Build must throw when subNodes was never set, even though null is accepted once it is set
    // explicitly.
    assertThrows(AvroRuntimeException.class, () -> SampleNode.newBuilder(SampleNode.newBuilder().setCount(1)).build());
  }
}
