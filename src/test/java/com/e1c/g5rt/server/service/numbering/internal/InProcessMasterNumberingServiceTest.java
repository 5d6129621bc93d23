/*
 * Runs one scenario against the numbering service found by a Spring scan of this package:
 * reserving blocks, releasing numbers, and creating, describing, deleting and clearing sequences.
 */
package com.e1c.g5rt.server.service.numbering.internal;

import static org.junit.jupiter.api.Assertions.*;

import com.e1c.g5rt.appengine.core.numbering.espi.MasterNumberingService;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;

import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

class InProcessMasterNumberingServiceTest {

  /**
   * JUnit makes a new test instance for each test method, so each test gets its own context and
   * starts with no numbers taken.
   */
  private final MasterNumberingService numbering = new AnnotationConfigApplicationContext(
      getClass().getPackageName()).getBean(MasterNumberingService.class);
  private final G5ApplicationId application = new G5ApplicationId("application");

  @Test
  void takesLowestFreeNumbersAndKeepsSequences() {
    assertEquals(1, numbering.reserveNumbers(application, null, "a", 0, 3));
    numbering.releaseNumbers(application, "A", "a", 1, 2);
    // After the release only 3 is taken, and the gap 1..2 is too short for three numbers, so the
    // block 4, 5, 6 is expected.
    assertEquals(4, numbering.reserveNumbers(application, null, "a", 0, 3));
    assertEquals(1L, numbering.allocateNumber(application, null, "a", 0));
    numbering.releaseNumber(application, "A", "a", 4);
    assertFalse(numbering.hasNumber(application, "A", "a", 4));
    assertTrue(numbering.hasNumber(application, "A", "a", 3));
    // Sequence "a" already exists, so its taken numbers are expected to survive this call.
    numbering.initSequence(application, "a");
    assertEquals("[1, 3, 5, 6]", numbering.describeSequence(application, "a"));
    numbering.deleteSequence(application, "a");
    assertNull(numbering.describeSequence(application, "a"));
    numbering.initSequence(application, "b");
    // A sequence with no numbers is described as "[]", while a deleted or missing one gives null.
    assertEquals("[]", numbering.describeSequence(application, "b"));
    numbering.resetApplication(application);
    assertNull(numbering.describeSequence(application, "b"));
  }
}
