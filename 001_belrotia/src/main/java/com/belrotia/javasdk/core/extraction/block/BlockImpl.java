/*
 * Holds the properties of one document block: text, position, break level, type, read-only and
 * excluded flags, and a set of contexts. An instance is either copied from another Block through
 * the package-private copy constructor, or created empty and filled through the setters. All
 * setters are protected except setExcluded. Equality and hashing cover all seven fields, so two
 * blocks are equal only when every property matches and both are BlockImpl objects.
 */
package com.belrotia.javasdk.core.extraction.block;

import belrotia.SetFactory;

import com.belrotia.javasdk.api.extraction.documents.block.Block;
import com.belrotia.javasdk.api.extraction.documents.block.BlockContext;
import com.belrotia.javasdk.api.extraction.documents.block.BlockType;
import com.belrotia.javasdk.api.extraction.documents.block.BreakLevel;
import com.belrotia.javasdk.api.validation.Preconditions;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

/**
 * Simple implementation for Blocks.
 * 
 * 
 * @param <PositionInDocument>
 *            Type for position in a Document e.g. {@link Integer}.
 */
class BlockImpl<PositionInDocument> implements Block<PositionInDocument>
{
	private String text = "";
	private PositionInDocument positionInDocument;
	private BreakLevel breakLevel = BreakLevel.NONE;
	private BlockType type = BlockType.TEXT;
	private boolean readOnly = false;
	/**
	 * Starts as an empty set. The copy constructor and setContext replace it with an unmodifiable
	 * view, so the set returned by getContextList cannot be changed through that reference.
	 */
	private Set<BlockContext> context = SetFactory.<BlockContext> newEmptySet();
	/**
	 * Has no initializer, so a block made by the no-argument constructor is not excluded until
	 * setExcluded is called.
	 */
	private boolean isExcluded;

	BlockImpl(Block<PositionInDocument> block) {
		Preconditions.checkNotNull(block, "block should not be null");
		this.text = block.getText();
		this.breakLevel = block.getBreakLevel();
		this.isExcluded = block.isExcluded();
		this.type = block.getType();
		this.positionInDocument = block.getPositionInDocument();
		this.readOnly = block.isReadOnly();
		// Wraps a new set built from the source block's contexts in an unmodifiable view. Attempts
		// to change it through getContextList throw UnsupportedOperationException.
		this.context = Collections.unmodifiableSet(SetFactory.newSet(block.getContextList()));
	}

	BlockImpl() {
	}

	/**
	 * Passes the collection through SetFactory.newSet, so duplicate contexts collapse to one
	 * entry, and stores an unmodifiable view of the result.
	 */
	protected void setContext(Collection<BlockContext> context) {
		this.context = Collections.unmodifiableSet(SetFactory.newSet(context));
	}

	protected void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
	}

	protected void setText(String text) {
		this.text = text;
	}

	protected void setPositionInDocument(PositionInDocument positionInDocument) {
		this.positionInDocument = positionInDocument;
	}

	protected void setBreakLevel(BreakLevel breakLevel) {
		this.breakLevel = breakLevel;
	}

	protected void setType(BlockType type) {
		this.type = type;
	}

	@Override
	public String getText() {
		return text;
	}

	@Override
	public Set<BlockContext> getContextList() {
		return context;
	}

	@Override
	public PositionInDocument getPositionInDocument() {
		return positionInDocument;
	}

	@Override
	public BreakLevel getBreakLevel() {
		return breakLevel;
	}

	@Override
	public boolean isExcluded() {
		return isExcluded;
	}

	@Override
	public BlockType getType() {
		return type;
	}

	@Override
	public boolean isReadOnly() {
		return readOnly;
	}

	@Override
	public int hashCode() {
		// Mixes the same seven fields that equals compares, each with factor 31. Booleans
		// contribute 1231 for true and 1237 for false, the values Boolean.hashCode uses, and null
		// fields contribute 0.
		final int prime = 31;
		int result = 1;
		result = prime * result + (breakLevel == null ? 0 : breakLevel.hashCode());
		result = prime * result + (context == null ? 0 : context.hashCode());
		result = prime * result + (isExcluded ? 1231 : 1237);
		result = prime * result + (positionInDocument == null ? 0 : positionInDocument.hashCode());
		result = prime * result + (readOnly ? 1231 : 1237);
		result = prime * result + (text == null ? 0 : text.hashCode());
		result = prime * result + (type == null ? 0 : type.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Requires the exact same runtime class, so a subclass instance or another Block
		// implementation with identical values is never equal to this one.
		if (getClass() != obj.getClass()) {
			return false;
		}
		Block<?> other = (Block<?>) obj;
		// Break level and type are compared by reference with !=, not with equals.
		if (breakLevel != other.getBreakLevel()) {
			return false;
		}
		if (context == null) {
			if (other.getContextList() != null) {
				return false;
			}
		} else if (!context.equals(other.getContextList())) {
			return false;
		}
		if (isExcluded != other.isExcluded()) {
			return false;
		}
		if (positionInDocument == null) {
			if (other.getPositionInDocument() != null) {
				return false;
			}
		} else if (!positionInDocument.equals(other.getPositionInDocument())) {
			return false;
		}
		if (readOnly != other.isReadOnly()) {
			return false;
		}
		if (text == null) {
			if (other.getText() != null) {
				return false;
			}
		} else if (!text.equals(other.getText())) {
			return false;
		}
		if (type != other.getType()) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "BlockImpl [text=" + text + ", positionInDocument=" + positionInDocument + ", breakLevel=" + breakLevel + ", type=" + type + ", readOnly=" + readOnly + ", context=" + context
				+ ", isExcluded=" + isExcluded + "]";
	}

	/**
	 * Unlike the other setters, this one is public.
	 */
	public void setExcluded(boolean isExcluded) {
		this.isExcluded = isExcluded;
	}
}
