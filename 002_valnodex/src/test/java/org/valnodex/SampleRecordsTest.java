package org.valnodex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.jupiter.api.Test;
import org.valnodex.test.avro.Method;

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
}
