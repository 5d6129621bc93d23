/*
 * Exposes master numbering operations as a Spring component that runs them in the same process by
 * handing each call to a single LocalNumberingService. Allocation, reservation, release and lookup
 * of numbers, sequence setup, removal and description, and per-application reset each forward
 * their arguments unchanged and return the delegate's result directly. Nothing is cached or
 * converted here, so every caller shares the one delegate created with this component.
 */
package com.e1c.g5rt.server.service.numbering.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.numbering.espi.MasterNumberingService;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;
import com.e1c.g5rt.numbering.local.LocalNumberingService;

import org.springframework.stereotype.Component;

/**
 * Implementation of the numbering service backed by the local
 * {@link LocalNumberingService numbering} module.
 */
@Component("Numbering.InProcessMasterNumberingService")
public final class InProcessMasterNumberingService implements MasterNumberingService {

  /**
   * Built directly rather than injected, so each instance of this component holds its own
   * LocalNumberingService.
   */
  private final LocalNumberingService localNumbering = new LocalNumberingService();

  /**
   * Package-private, yet Spring can still construct the bean reflectively because the module opens
   * this package to spring.beans.
   */
  InProcessMasterNumberingService() {
  }

  /**
   * Of all these operations, only allocation and reservation mark numberTypeName as nullable.
   */
  @Override
  @Nullable
  public Long allocateNumber(G5ApplicationId applicationId,
      @Nullable String numberTypeName, String uniqueNumbersName, long channelId) {
    // May return null, as the @Nullable annotation allows; the delegate's result is passed back
    // without any check.
    return localNumbering.allocateNumber(applicationId, numberTypeName, uniqueNumbersName, channelId);
  }

  @Override
  public long reserveNumbers(G5ApplicationId applicationId,
      @Nullable String numberTypeName, String uniqueNumbersName, long channelId, long maxAmount) {
    return localNumbering.reserveNumbers(applicationId, numberTypeName, uniqueNumbersName, channelId, maxAmount);
  }

  @Override
  public void releaseNumber(G5ApplicationId applicationId, String numberTypeName,
      String uniqueNumbersName, long number) {
    localNumbering.releaseNumber(applicationId, numberTypeName, uniqueNumbersName, number);
  }

  @Override
  public boolean hasNumber(G5ApplicationId applicationId, String numberTypeName,
      String uniqueNumbersName, long number) {
    return localNumbering.hasNumber(applicationId, numberTypeName, uniqueNumbersName, number);
  }

  @Override
  public void releaseNumbers(G5ApplicationId applicationId, String numberTypeName,
      String uniqueNumbersName, long number, long maxAmount) {
    localNumbering.releaseNumbers(applicationId, numberTypeName, uniqueNumbersName, number, maxAmount);
  }

  @Override
  public void initSequence(G5ApplicationId applicationId, String sequenceName) {
    localNumbering.initSequence(applicationId, sequenceName);
  }

  @Override
  public void deleteSequence(G5ApplicationId applicationId, String sequenceName) {
    localNumbering.deleteSequence(applicationId, sequenceName);
  }

  @Override
  public String describeSequence(G5ApplicationId applicationId, String sequenceName) {
    return localNumbering.describeSequence(applicationId, sequenceName);
  }

  @Override
  public void resetApplication(G5ApplicationId applicationId) {
    localNumbering.resetApplication(applicationId);
  }

}
