/*
 * Carries the list of watch expression strings for a capture action, which Gson maps to and from
 * JSON under the watchExpressions key. The list stays null until it is set or until the first
 * addWatchExpressionsItem call creates it. equals, hashCode and toString all depend on that single
 * field.
 */
package com.galtanix.client.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class CaptureActionExtensionDTO {
  public static final String SERIALIZED_NAME_WATCH_EXPRESSIONS = "watchExpressions";
  @SerializedName(SERIALIZED_NAME_WATCH_EXPRESSIONS)
  private List<String> watchExpressions = null;


  /**
   * Keeps the caller's list reference rather than a copy, so later edits by the caller, or through
   * the list getWatchExpressions returns, change this object.
   */
  public CaptureActionExtensionDTO watchExpressions(List<String> watchExpressions) {
    this.watchExpressions = watchExpressions;
    return this;
  }

  /**
   * Creates an ArrayList only while the field is null, then appends. If an unmodifiable list was
   * passed to watchExpressions first, this add throws UnsupportedOperationException.
   */
  public CaptureActionExtensionDTO addWatchExpressionsItem(String watchExpressionsItem) {
    if (this.watchExpressions == null) {
      this.watchExpressions = new ArrayList<String>();
    }
    this.watchExpressions.add(watchExpressionsItem);
    return this;
  }

   /**
   * Get watchExpressions
   * @return watchExpressions
  **/
  @ApiModelProperty(value = "")
  @Nullable
  public List<String> getWatchExpressions() {
    return watchExpressions;
  }

  public void setWatchExpressions(List<String> watchExpressions) {
    this.watchExpressions = watchExpressions;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CaptureActionExtensionDTO captureActionExtensionDTO = (CaptureActionExtensionDTO) o;
    // A null list and an empty list compare unequal here, so an object given an empty list differs
    // from a fresh one; expressions also compare in order.
    return Objects.equals(this.watchExpressions, captureActionExtensionDTO.watchExpressions);
  }

  @Override
  public int hashCode() {
    return Objects.hash(watchExpressions);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CaptureActionExtensionDTO {\n");
    sb.append("    watchExpressions: ").append(toIndentedString(watchExpressions)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
