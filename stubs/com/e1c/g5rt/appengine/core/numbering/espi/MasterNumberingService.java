// Stands in for the platform's numbering contract.
package com.e1c.g5rt.appengine.core.numbering.espi;

import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;

public interface MasterNumberingService {

  Long allocateNumber(G5ApplicationId applicationId, String numberTypeName,
      String uniqueNumbersName, long channelId);

  long reserveNumbers(G5ApplicationId applicationId, String numberTypeName,
      String uniqueNumbersName, long channelId, long maxAmount);

  void releaseNumber(G5ApplicationId applicationId, String numberTypeName,
      String uniqueNumbersName, long number);

  boolean hasNumber(G5ApplicationId applicationId, String numberTypeName,
      String uniqueNumbersName, long number);

  void releaseNumbers(G5ApplicationId applicationId, String numberTypeName,
      String uniqueNumbersName, long number, long maxAmount);

  void initSequence(G5ApplicationId applicationId, String sequenceName);

  void deleteSequence(G5ApplicationId applicationId, String sequenceName);

  String describeSequence(G5ApplicationId applicationId, String sequenceName);

  void resetApplication(G5ApplicationId applicationId);
}
