/*
 * Groups four optional lists, one of ActionDTO objects and three of strings, into a record that
 * Gson maps to JSON under the SERIALIZED_NAME keys. Each list starts null and can be replaced
 * whole by a chaining method or setter, or grown one element at a time by its add...Item method,
 * which creates an ArrayList on first use. Lists are stored and returned by reference, so editing
 * a list passed in or obtained from a getter changes this object. equals, hashCode and toString
 * cover all four lists, deferring to ActionDTO's own methods for children.
 */
package com.galtanix.client.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * RawCommandActionExtensionDTO
 */


public class RawCommandActionExtensionDTO {
  public static final String SERIALIZED_NAME_CHILDREN = "children";
  /**
   * Null is the starting value, which lets a reader tell a missing key from an empty array: JSON
   * [] gives an empty list, while a missing key leaves null.
   */
  @SerializedName(SERIALIZED_NAME_CHILDREN)
  private List<ActionDTO> children = null;

  public static final String SERIALIZED_NAME_EXPRESSIONS = "expressions";
  @SerializedName(SERIALIZED_NAME_EXPRESSIONS)
  private List<String> expressions = null;

  public static final String SERIALIZED_NAME_SET_UP_EXPRESSIONS = "setUpExpressions";
  @SerializedName(SERIALIZED_NAME_SET_UP_EXPRESSIONS)
  private List<String> setUpExpressions = null;

  public static final String SERIALIZED_NAME_TEAR_DOWN_EXPRESSIONS = "tearDownExpressions";
  @SerializedName(SERIALIZED_NAME_TEAR_DOWN_EXPRESSIONS)
  private List<String> tearDownExpressions = null;

  public RawCommandActionExtensionDTO() {
  }

  /**
   * Replaces the whole list with the caller's reference, discarding anything added before through
   * addChildrenItem.
   */
  public RawCommandActionExtensionDTO children(List<ActionDTO> children) {
    
    this.children = children;
    return this;
  }

  public RawCommandActionExtensionDTO addChildrenItem(ActionDTO childrenItem) {
    // The ArrayList is created only on the first add; after children(List.of(a)) an add throws
    // UnsupportedOperationException because List.of lists cannot grow.
    if (this.children == null) {
      this.children = new ArrayList<>();
    }
    this.children.add(childrenItem);
    return this;
  }

   /**
   * Get children
   * @return children
  **/
  @Nullable
  @ApiModelProperty(value = "")
  public List<ActionDTO> getChildren() {
    // Returns the live list, not a copy, so adding to it has the same effect as addChildrenItem
    // once the list exists.
    return children;
  }

  public void setChildren(List<ActionDTO> children) {
    this.children = children;
  }

  public RawCommandActionExtensionDTO expressions(List<String> expressions) {
    
    this.expressions = expressions;
    return this;
  }

  /**
   * On a null list the first call creates an ArrayList, so calls with "a" then "b" leave
   * expressions as [a, b], in call order.
   */
  public RawCommandActionExtensionDTO addExpressionsItem(String expressionsItem) {
    if (this.expressions == null) {
      this.expressions = new ArrayList<>();
    }
    this.expressions.add(expressionsItem);
    return this;
  }

   /**
   * Get expressions
   * @return expressions
  **/
  @Nullable
  @ApiModelProperty(value = "")
  public List<String> getExpressions() {
    return expressions;
  }

  public void setExpressions(List<String> expressions) {
    this.expressions = expressions;
  }

  public RawCommandActionExtensionDTO setUpExpressions(List<String> setUpExpressions) {
    
    this.setUpExpressions = setUpExpressions;
    return this;
  }

  /**
   * Same lazy creation as the other add methods; setUpExpressions stays null until the first add
   * or an explicit assignment.
   */
  public RawCommandActionExtensionDTO addSetUpExpressionsItem(String setUpExpressionsItem) {
    if (this.setUpExpressions == null) {
      this.setUpExpressions = new ArrayList<>();
    }
    this.setUpExpressions.add(setUpExpressionsItem);
    return this;
  }

   /**
   * Get setUpExpressions
   * @return setUpExpressions
  **/
  @Nullable
  @ApiModelProperty(value = "")
  public List<String> getSetUpExpressions() {
    return setUpExpressions;
  }

  public void setSetUpExpressions(List<String> setUpExpressions) {
    this.setUpExpressions = setUpExpressions;
  }

  public RawCommandActionExtensionDTO tearDownExpressions(List<String> tearDownExpressions) {
    
    this.tearDownExpressions = tearDownExpressions;
    return this;
  }

  /**
   * Appends to tearDownExpressions, creating the list when null; passing null as the item stores a
   * null element.
   */
  public RawCommandActionExtensionDTO addTearDownExpressionsItem(String tearDownExpressionsItem) {
    if (this.tearDownExpressions == null) {
      this.tearDownExpressions = new ArrayList<>();
    }
    this.tearDownExpressions.add(tearDownExpressionsItem);
    return this;
  }

   /**
   * Get tearDownExpressions
   * @return tearDownExpressions
  **/
  @Nullable
  @ApiModelProperty(value = "")
  public List<String> getTearDownExpressions() {
    return tearDownExpressions;
  }

  public void setTearDownExpressions(List<String> tearDownExpressions) {
    this.tearDownExpressions = tearDownExpressions;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RawCommandActionExtensionDTO rawCommandActionExtensionDTO = (RawCommandActionExtensionDTO) o;
    // List equality is element by element and in order, so [a, b] and [b, a] differ, and a null
    // list differs from an empty one.
    return Objects.equals(this.children, rawCommandActionExtensionDTO.children) &&
        Objects.equals(this.expressions, rawCommandActionExtensionDTO.expressions) &&
        Objects.equals(this.setUpExpressions, rawCommandActionExtensionDTO.setUpExpressions) &&
        Objects.equals(this.tearDownExpressions, rawCommandActionExtensionDTO.tearDownExpressions);
  }

  @Override
  public int hashCode() {
    // Hashes the four lists by contents, matching equals; changing any list after storing the
    // object in a hash-based collection changes its hash.
    return Objects.hash(children, expressions, setUpExpressions, tearDownExpressions);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RawCommandActionExtensionDTO {\n");
    
    // A list prints as [x, y], and toIndentedString indents line breaks inside ActionDTO text so
    // nested output stays under the children label.
    sb.append("    children: ").append(toIndentedString(children)).append("\n");
    sb.append("    expressions: ").append(toIndentedString(expressions)).append("\n");
    sb.append("    setUpExpressions: ").append(toIndentedString(setUpExpressions)).append("\n");
    sb.append("    tearDownExpressions: ").append(toIndentedString(tearDownExpressions)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A list that was never set prints as null rather than as [].
    if (o == null) {
      return "null";
    }
    // Each newline inside the list's text gains four spaces, pushing nested lines right by one
    // level.
    return o.toString().replace("\n", "\n    ");
  }
}
