// Stands in for the platform's local numbering module; keeps numbers in memory.
package com.e1c.g5rt.numbering.local;

import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.TreeSet;

public class LocalNumberingService {

  private final Map<G5ApplicationId, Map<String, TreeSet<Long>>> sequencesByApplication =
      new HashMap<>();

  private TreeSet<Long> sequence(G5ApplicationId applicationId, String sequenceName) {
    return sequencesByApplication.computeIfAbsent(applicationId, id -> new HashMap<>())
        .computeIfAbsent(sequenceName, name -> new TreeSet<>());
  }

  public Long allocateNumber(G5ApplicationId applicationId, String numberTypeName,
      String uniqueNumbersName, long channelId) {
    return reserveNumbers(applicationId, numberTypeName, uniqueNumbersName, channelId, 1);
  }

  public long reserveNumbers(G5ApplicationId applicationId, String numberTypeName,
      String uniqueNumbersName, long channelId, long maxAmount) {
    TreeSet<Long> taken = sequence(applicationId, uniqueNumbersName);
    long first = 1;
    for (long number : taken) {
      if (number >= first + maxAmount) {
        break;
      }
      first = number + 1;
    }
    for (long number = first; number < first + maxAmount; number++) {
      taken.add(number);
    }
    return first;
  }

  public void releaseNumber(G5ApplicationId applicationId, String numberTypeName,
      String uniqueNumbersName, long number) {
    sequence(applicationId, uniqueNumbersName).remove(number);
  }

  public boolean hasNumber(G5ApplicationId applicationId, String numberTypeName,
      String uniqueNumbersName, long number) {
    return sequence(applicationId, uniqueNumbersName).contains(number);
  }

  public void releaseNumbers(G5ApplicationId applicationId, String numberTypeName,
      String uniqueNumbersName, long number, long maxAmount) {
    sequence(applicationId, uniqueNumbersName).subSet(number, number + maxAmount).clear();
  }

  public void initSequence(G5ApplicationId applicationId, String sequenceName) {
    sequence(applicationId, sequenceName);
  }

  public void deleteSequence(G5ApplicationId applicationId, String sequenceName) {
    sequencesByApplication.getOrDefault(applicationId, new HashMap<>()).remove(sequenceName);
  }

  /** The taken numbers in ascending order, as {@code [1, 3, 6]}, or null. */
  public String describeSequence(G5ApplicationId applicationId, String sequenceName) {
    return Objects.toString(
        sequencesByApplication.getOrDefault(applicationId, Map.of()).get(sequenceName), null);
  }

  public void resetApplication(G5ApplicationId applicationId) {
    sequencesByApplication.remove(applicationId);
  }
}
